/*
 * Supplies thirty shared renderers for screen titles and top-bar action buttons, each a
 * two-argument function called with a composer and an int flags value. The constants below fix
 * each instance's index, and invoke dispatches on that index to a single branch. Every branch
 * first decides whether the composer may skip the call; otherwise it emits exactly one element: a
 * text from a string resource (some reading the local text style inside a replace group), a
 * literal text, a painter-backed button, or a vector-image button. Instances share no state beyond
 * their final index, so the same constant can be reused wherever its title or button is needed.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.R;

// Each instance renders one fixed title text or action icon; the index selects which.
public final class ScreenActions implements Function2 {
    /**
     * Indices 0 to 29 are matched by the switch in invoke. Index 29, and any index without its own
     * case, falls to the default branch, which draws the More button. A new constant therefore
     * needs a new case, or it renders as More.
     */
    public static final ScreenActions ProfileRuleTitle = new ScreenActions(0);
    /**
     * Each constant is a separate object and the class does not override equals, so a new
     * ScreenActions(1) renders the same as OpsListTitle but compares unequal to it; code that
     * tests for a particular action must use these shared constants.
     */
    public static final ScreenActions OpsListTitle = new ScreenActions(1);
    public static final ScreenActions LockerPatternTitle = new ScreenActions(2);
    public static final ScreenActions LockerPinTitle = new ScreenActions(3);
    public static final ScreenActions PickAppTitle = new ScreenActions(4);
    /**
     * Text and button entries are interleaved from here on (for example 9 to 12 and 27 are texts,
     * 13 and 28 are buttons), so the kind of output cannot be inferred from an index range.
     */
    public static final ScreenActions DoneAction = new ScreenActions(5);
    public static final ScreenActions SearchAction = new ScreenActions(6);
    public static final ScreenActions BoostAction = new ScreenActions(7);
    /**
     * SearchAction, SearchActionAlt, SearchActionTwo, SearchActionThree and SearchActionFour all
     * render the same search button; only object identity tells them apart.
     */
    public static final ScreenActions SearchActionAlt = new ScreenActions(8);
    public static final ScreenActions BoostTitle = new ScreenActions(9);
    /**
     * BoostTitle looks up a string resource, while BoostLabel shows the fixed English word, so
     * only BoostTitle follows the app's string resources.
     */
    public static final ScreenActions BoostLabel = new ScreenActions(10);
    public static final ScreenActions ProcessManagerTitle = new ScreenActions(11);
    public static final ScreenActions ProcessManageTitle = new ScreenActions(12);
    public static final ScreenActions BoostIconAction = new ScreenActions(13);
    public static final ScreenActions SearchActionTwo = new ScreenActions(14);
    public static final ScreenActions ProfileRuleImportTitle = new ScreenActions(15);
    public static final ScreenActions RecoveryToolsTitle = new ScreenActions(16);
    /**
     * SettingsAction and SettingsActionAlt carry the same label but draw different drawables from
     * different resource classes.
     */
    public static final ScreenActions SettingsAction = new ScreenActions(17);
    /**
     * IconAction and IconActionAlt are the two buttons with no label; they differ only in which
     * helper supplies the image.
     */
    public static final ScreenActions IconAction = new ScreenActions(18);
    public static final ScreenActions AddAction = new ScreenActions(19);
    public static final ScreenActions SearchActionThree = new ScreenActions(20);
    public static final ScreenActions FreezeAction = new ScreenActions(21);
    public static final ScreenActions FreezeActionAlt = new ScreenActions(22);
    public static final ScreenActions SettingsActionAlt = new ScreenActions(23);
    public static final ScreenActions SortAction = new ScreenActions(24);
    public static final ScreenActions SearchActionFour = new ScreenActions(25);
    public static final ScreenActions AddActionAlt = new ScreenActions(26);
    public static final ScreenActions SmartFreezeTitle = new ScreenActions(27);
    public static final ScreenActions IconActionAlt = new ScreenActions(28);
    public static final ScreenActions MoreAction = new ScreenActions(29);

    /**
     * Set once in the constructor. The constructor is public and accepts any int, so an index such
     * as 99 behaves like MoreAction.
     */
    public final int index;

    /**
     * Accepts negatives too: -1 matches no case label in invoke and so also renders the More
     * button.
     */
    public ScreenActions(int index) {
        this.index = index;
    }

    /**
     * The first argument must be the composer and the second the change flags. Other types fail
     * the casts, and a null second argument throws on intValue. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The index never changes after construction, so an instance always renders the same
        // element; the flags decide only between skipping and emitting.
        switch (index) {
        case 0: {
            // p1 is declared a Composer but is cast to ComposerImpl in the skip test and on the
            // styled-text path, so those paths need that concrete class; a plain text case such as
            // case 4 reaches TextKt.Text without that cast whenever the flag bits are not 2.
            Composer composer = (Composer) p1;
            // Every branch repeats this check. If the two low bits of the flags equal 2 and the
            // composer reports it may skip, the group is jumped over and nothing is emitted. Any
            // other flag value emits the content again.
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // The string is fetched before the replace group opens, so the style read is the
                // only work inside that group.
                String text = PackageSetSelectionDialog.getAppString(R.string.module_profile_rule_online, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                // The text style is read inside its own replace group. startReplaceGroup and
                // end(false) must stay paired around the read, in this order, or the composer's
                // groups no longer balance. Every branch that reads the style uses the same group
                // key.
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt.LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                // Branches that pass a style end with mask 0x1fffe. Branches that pass null for
                // the style use 0x3fffe. The two masks differ only in 0x20000, so change the mask
                // whenever the style argument changes.
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            // The skip path and the emit path both arrive here, so the return value never tells
            // the caller whether anything was drawn.
            return Unit.INSTANCE;
        }
        case 1: {
            Composer composer = (Composer) p1;
            // Worked values: flags 0x6 gives 6 & 3 = 2, so the composer is asked whether it may
            // skip; flags 0x7 gives 3 and 0x4 gives 0, and both emit without calling getSkipping,
            // because && stops at its first false operand.
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // The styled text cases are 0, 1, 2, 3, 15 and 16; they differ only in the string
                // resource id, so a new styled title can copy one of them and change that id.
                String text = PackageSetSelectionDialog.getAppString(R.string.module_ops2_ops_list_title, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                // Whatever consume returns for LocalTextStyle is cast to ActionDispatcher4 before
                // it fills the style slot; a value of any other type fails this cast.
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt
                        .LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                // The thirteen arguments between the text and the style are nulls, zeros and false
                // in every text call in this switch, so this class sets none of those parameters.
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            return Unit.INSTANCE;
        }
        case 2: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 2 and 3 use the pattern and PIN variants of the locker verify title,
                // giving LockerPatternTitle and LockerPinTitle separate texts.
                String text = PackageSetSelectionDialog.getAppString(R.string
                        .module_locker_title_verify_custom_pattern_settings, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt
                        .LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            return Unit.INSTANCE;
        }
        case 3: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                String text = PackageSetSelectionDialog.getAppString(R.string
                        .module_locker_title_verify_custom_pin_settings, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt
                        .LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            return Unit.INSTANCE;
        }
        case 4: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // No style is read here. Null goes in the style slot, with mask 0x3fffe.
                TextKt.Text(PackageSetSelectionDialog.getAppString(R.string.pick_app, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 5: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Painter buttons load their image through Launcher.painterResource, which takes
                // the composer; vector buttons get an ImageVector from a helper that takes none.
                // Cases 5, 19, 23, 24 and 26 use the remix icon resource class, while 7, 13, 17,
                // 21 and 22 use the app resource class.
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.icon.remix.R.drawable
                        .ic_remix_check_line, composer);
                // Every PainterButton and VectorButton call in this switch ends with 48 and 12,
                // whether its label is a string or null as in cases 18 and 28, so a new button
                // case can copy the pair as it stands.
                ActionButton.PainterButton(painter, "Done", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 6: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 6, 8, 14, 20 and 25 are identical. Each builds the search icon again on
                // every emission and labels it "Search".
                ImageVector icon = ScheduleActions.buildSearchIcon();
                ActionButton.VectorButton(icon, "Search", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 7: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 7 and 13 load ic_rocket_line from different resource classes: lite.app
                // here and the main app in case 13. Update both when changing the icon.
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.R
                        .drawable.ic_rocket_line, composer);
                // Every button label here is a literal English string rather than a resource
                // lookup, whereas all title texts except case 10 come from string resources.
                ActionButton.PainterButton(painter, "Boost", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 8: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                ImageVector icon = ScheduleActions.buildSearchIcon();
                ActionButton.VectorButton(icon, "Search", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 9: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Resource-backed plain titles are cases 4, 9, 11, 12 and 27; they open no replace
                // group, so moving a case between the styled and the plain form changes the groups
                // it emits as well as the mask.
                TextKt.Text(PackageSetSelectionDialog.getAppString(R.string.feature_title_one_key_boost, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 10: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // This is the only branch that passes literal text. It puts 0x6 in the first flags
                // argument, where the branches with looked-up strings pass 0.
                TextKt.Text("Boost", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0x6, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 11: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 11 and 12 read two different resources, process_manager and
                // feature_title_process_manage, so ProcessManagerTitle and ProcessManageTitle can
                // show different text.
                TextKt.Text(PackageSetSelectionDialog.getAppString(R.string.process_manager, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 12: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                TextKt.Text(PackageSetSelectionDialog.getAppString(R.string.feature_title_process_manage, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 13: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.R.drawable
                        .ic_rocket_line, composer);
                // Apart from the constant that selects it, this case matches case 7 line for line,
                // drawable reference and label included.
                ActionButton.PainterButton(painter, "Boost", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 14: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                ImageVector icon = ScheduleActions.buildSearchIcon();
                ActionButton.VectorButton(icon, "Search", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 15: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                String text = PackageSetSelectionDialog.getAppString(R.string
                        .module_profile_rule_impor_example, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt
                        .LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            return Unit.INSTANCE;
        }
        case 16: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                String text = PackageSetSelectionDialog.getAppString(R.string
                        .feature_title_recovery_tools, composer);
                ((ComposerImpl) composer).startReplaceGroup(-1075949237);
                ActionDispatcher4 style = (ActionDispatcher4) ((ComposerImpl) composer).consume(TextKt
                        .LocalTextStyle);
                ((ComposerImpl) composer).end(false);
                TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 0x1fffe);
            }
            return Unit.INSTANCE;
        }
        case 17: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 17 and 23 both label a button Settings, but this one draws
                // module_common_ic_md_outline_settings_24 from the app resources and case 23 draws
                // ic_remix_settings_2_line from the remix resources.
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.R.drawable
                        .module_common_ic_md_outline_settings_24, composer);
                ActionButton.PainterButton(painter, "Settings", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 18: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Cases 18 and 28 pass null as the second argument, so these buttons carry no text
                // label.
                ImageVector icon = UiHelpers2.getSelectAllIcon();
                ActionButton.VectorButton(icon, null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 19: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.icon.remix.R.drawable
                        .ic_remix_add_fill, composer);
                // Same drawable and label as case 26.
                ActionButton.PainterButton(painter, "Add", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 20: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                ImageVector icon = ScheduleActions.buildSearchIcon();
                ActionButton.VectorButton(icon, "Search", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 21: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Like cases 7 and 13, cases 21 and 22 differ only in which resource class
                // supplies ic_snowflake_line.
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.R
                        .drawable.ic_snowflake_line, composer);
                ActionButton.PainterButton(painter, "Freeze", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 22: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.R.drawable
                        .ic_snowflake_line, composer);
                ActionButton.PainterButton(painter, "Freeze", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 23: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.icon.remix.R.drawable
                        .ic_remix_settings_2_line, composer);
                ActionButton.PainterButton(painter, "Settings", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 24: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Like case 5, this resolves its drawable from the remix icon resource class and
                // passes the composer so the painter is loaded during composition.
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.icon.remix.R.drawable
                        .ic_remix_more_2_fill, composer);
                // Labelled "Sort" while drawing ic_remix_more_2_fill.
                ActionButton.PainterButton(painter, "Sort", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 25: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                ImageVector icon = ScheduleActions.buildSearchIcon();
                ActionButton.VectorButton(icon, "Search", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 26: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                Painter painter = Launcher.painterResource(github.tornaco.android.thanos.icon.remix.R.drawable
                        .ic_remix_add_fill, composer);
                ActionButton.PainterButton(painter, "Add", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        case 27: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // SmartFreezeTitle is a resource text, while FreezeAction and FreezeActionAlt are
                // icon buttons with the literal label Freeze, so changing the freeze wording
                // touches both the resource and the literals.
                TextKt.Text(PackageSetSelectionDialog.getAppString(R.string
                        .feature_title_smart_app_freeze, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x3fffe);
            }
            return Unit.INSTANCE;
        }
        case 28: {
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // Case 18 takes its image from UiHelpers2.getSelectAllIcon and this case from
                // AppActions.getIcon; neither getter takes the composer, and each is called again
                // on every emission that is not skipped.
                ImageVector icon = AppActions.getIcon();
                ActionButton.VectorButton(icon, null, null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        // Reached by MoreAction (29) and by any index outside 0 to 28.
        default: {
            // The fallback keeps the same skip test as every numbered case, so an unknown index
            // still honours the flags.
            Composer composer = (Composer) p1;
            if ((((Number) p2).intValue() & 3) == 0x2 && ((ComposerImpl) composer).getSkipping()) {
                ((ComposerImpl) composer).skipToGroupEnd();
            } else {
                // An unknown index therefore draws a labelled More button instead of throwing, so
                // a missing case label shows up on screen rather than as an exception.
                ImageVector icon = LazyListKt.moreIcon();
                ActionButton.VectorButton(icon, "More", null, 0L, composer, 48, 12);
            }
            return Unit.INSTANCE;
        }
        }
    }
}
