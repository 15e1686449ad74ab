/*
 * Supplies thirty Compose content lambdas as shared Function2 objects, each tagged with an int
 * kind that invoke switches on. Callers pass invoke a Composer and a boxed int of change flags.
 * Most kinds either emit one icon, text or title through helper composables, or call
 * skipToGroupEnd when the low two flag bits equal 2 and the composer reports it is skipping. Kinds
 * 9 to 16, 21 and 28 emit nothing and only take the skip path. The instances hold no state beyond
 * kind, so one instance can be passed to any number of compositions.
 */
package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import github.daldetor.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

/**
 * One class holds thirty separate lambda bodies, and kind selects which body invoke runs. Each
 * public constant is the single shared instance for one kind, so callers should reuse these rather
 * than construct new ones.
 */
public final class ScreenContentLambdas implements kotlin.jvm.functions.Function2 {
    /**
     * Each of these thirty constants is assigned exactly once in the static block below and never
     * reassigned. Its only distinguishing data is the kind passed to its constructor.
     */
    public static final ScreenContentLambdas AddButton;
    public static final ScreenContentLambdas CleanActionTitle;
    public static final ScreenContentLambdas ConstantLookupPrimary;
    public static final ScreenContentLambdas ConstantLookupSecondary;
    public static final ScreenContentLambdas ContentRowA;
    public static final ScreenContentLambdas ContentRowB;
    public static final ScreenContentLambdas ContentRowC;
    public static final ScreenContentLambdas ContentRowD;
    public static final ScreenContentLambdas ContentRowE;
    public static final ScreenContentLambdas ContentRowF;
    public static final ScreenContentLambdas ContentRowG;
    public static final ScreenContentLambdas ContentRowH;
    public static final ScreenContentLambdas ContentRowI;
    public static final ScreenContentLambdas CreateShortcutTitle;
    public static final ScreenContentLambdas DateTimeAlarmTitle;
    public static final ScreenContentLambdas EmptyTitleRow;
    public static final ScreenContentLambdas ExternalLinkButton;
    public static final ScreenContentLambdas ExternalLinkRow;
    public static final ScreenContentLambdas FeatureInfoIcon;
    public static final ScreenContentLambdas MoreButton;
    public static final ScreenContentLambdas RebootButton;
    public static final ScreenContentLambdas ScreenContent;
    public static final ScreenContentLambdas ScreenTitleRow;
    public static final ScreenContentLambdas SearchButton;
    public static final ScreenContentLambdas SearchButtonAlt;
    public static final ScreenContentLambdas SettingsButton;
    public static final ScreenContentLambdas SettingsRowSpacer;
    public static final ScreenContentLambdas TagLabel;
    public static final ScreenContentLambdas TagText;
    public static final ScreenContentLambdas ThemePreviewSurface;
    /**
     * Set once by the constructor and read only by the switch in invoke. Two objects with the same
     * kind behave identically, because invoke reads nothing else from the instance.
     */
    public final int kind;

    static {
        // Kinds are numbered 0 to 29 in this order, and the field names do not follow alphabetical
        // order. The mapping from name to kind exists only in this block, so renumbering a case in
        // invoke means changing the matching line here.
        int i = 0;
        // ConstantLookupPrimary and ConstantLookupSecondary receive kinds 0 and 1, and invoke has
        // no case label for either. Invoking them therefore runs the default branch, just as an
        // unlisted kind would.
        ScreenContentLambdas screenContentLambdas = new ScreenContentLambdas(i);
        ConstantLookupPrimary = screenContentLambdas;
        int i2 = 1;
        ScreenContentLambdas screenContentLambdas2 = new ScreenContentLambdas(i2);
        ConstantLookupSecondary = screenContentLambdas2;
        int i3 = 2;
        ScreenContentLambdas screenContentLambdas3 = new ScreenContentLambdas(i3);
        // ScreenContent gets kind 2, whose body in invoke is the content-box body that kind 17
        // (ScreenTitleRow) repeats.
        ScreenContent = screenContentLambdas3;
        int i4 = 3;
        ScreenContentLambdas screenContentLambdas4 = new ScreenContentLambdas(i4);
        TagText = screenContentLambdas4;
        int i5 = 4;
        ScreenContentLambdas screenContentLambdas5 = new ScreenContentLambdas(i5);
        DateTimeAlarmTitle = screenContentLambdas5;
        int i6 = 5;
        ScreenContentLambdas screenContentLambdas6 = new ScreenContentLambdas(i6);
        TagLabel = screenContentLambdas6;
        int i7 = 6;
        ScreenContentLambdas screenContentLambdas7 = new ScreenContentLambdas(i7);
        RebootButton = screenContentLambdas7;
        int i8 = 7;
        ScreenContentLambdas screenContentLambdas8 = new ScreenContentLambdas(i8);
        CreateShortcutTitle = screenContentLambdas8;
        int i9 = 8;
        ScreenContentLambdas screenContentLambdas9 = new ScreenContentLambdas(i9);
        AddButton = screenContentLambdas9;
        int i10 = 9;
        ScreenContentLambdas screenContentLambdas10 = new ScreenContentLambdas(i10);
        ContentRowA = screenContentLambdas10;
        int i11 = 10;
        ScreenContentLambdas screenContentLambdas11 = new ScreenContentLambdas(i11);
        ContentRowB = screenContentLambdas11;
        int i12 = 11;
        ScreenContentLambdas screenContentLambdas12 = new ScreenContentLambdas(i12);
        ContentRowC = screenContentLambdas12;
        int i13 = 12;
        ScreenContentLambdas screenContentLambdas13 = new ScreenContentLambdas(i13);
        ContentRowD = screenContentLambdas13;
        int i14 = 13;
        ScreenContentLambdas screenContentLambdas14 = new ScreenContentLambdas(i14);
        ContentRowE = screenContentLambdas14;
        int i15 = 14;
        ScreenContentLambdas screenContentLambdas15 = new ScreenContentLambdas(i15);
        ContentRowF = screenContentLambdas15;
        int i16 = 15;
        ScreenContentLambdas screenContentLambdas16 = new ScreenContentLambdas(i16);
        ContentRowG = screenContentLambdas16;
        int i17 = 16;
        ScreenContentLambdas screenContentLambdas17 = new ScreenContentLambdas(i17);
        ContentRowH = screenContentLambdas17;
        int i18 = 17;
        ScreenContentLambdas screenContentLambdas18 = new ScreenContentLambdas(i18);
        ScreenTitleRow = screenContentLambdas18;
        int i19 = 18;
        ScreenContentLambdas screenContentLambdas19 = new ScreenContentLambdas(i19);
        CleanActionTitle = screenContentLambdas19;
        int i20 = 19;
        ScreenContentLambdas screenContentLambdas20 = new ScreenContentLambdas(i20);
        SearchButton = screenContentLambdas20;
        int i21 = 20;
        ScreenContentLambdas screenContentLambdas21 = new ScreenContentLambdas(i21);
        SettingsButton = screenContentLambdas21;
        int i22 = 21;
        ScreenContentLambdas screenContentLambdas22 = new ScreenContentLambdas(i22);
        SettingsRowSpacer = screenContentLambdas22;
        int i23 = 22;
        ScreenContentLambdas screenContentLambdas23 = new ScreenContentLambdas(i23);
        MoreButton = screenContentLambdas23;
        int i24 = 23;
        ScreenContentLambdas screenContentLambdas24 = new ScreenContentLambdas(i24);
        FeatureInfoIcon = screenContentLambdas24;
        int i25 = 24;
        ScreenContentLambdas screenContentLambdas25 = new ScreenContentLambdas(i25);
        EmptyTitleRow = screenContentLambdas25;
        int i26 = 25;
        ScreenContentLambdas screenContentLambdas26 = new ScreenContentLambdas(i26);
        SearchButtonAlt = screenContentLambdas26;
        int i27 = 26;
        ScreenContentLambdas screenContentLambdas27 = new ScreenContentLambdas(i27);
        ExternalLinkButton = screenContentLambdas27;
        int i28 = 27;
        ScreenContentLambdas screenContentLambdas28 = new ScreenContentLambdas(i28);
        ExternalLinkRow = screenContentLambdas28;
        int i29 = 28;
        ScreenContentLambdas screenContentLambdas29 = new ScreenContentLambdas(i29);
        ContentRowI = screenContentLambdas29;
        int i30 = 29;
        ScreenContentLambdas screenContentLambdas30 = new ScreenContentLambdas(i30);
        // Kind 29 is the last value handed out, and invoke has no case 29, so ThemePreviewSurface
        // is served by the default branch.
        ThemePreviewSurface = screenContentLambdas30;
    }

    /**
     * Any kind other than 0 to 28 falls through to the default branch, which renders the theme
     * preview surface.
     */
    public ScreenContentLambdas(int i) {
        // The constructor performs no range check, so any int is accepted. A kind with no case
        // label does not throw; it simply falls to the default branch.
        this.kind = i;
    }

    // For the composable kinds, (changed & 3) == 2 means the inputs are unchanged,
    // so a skipping composer can jump to the end of the group.
    @Override
    public final Object invoke(Object m, Object m2) {
        // Kinds 0, 1 and 29 have no case label here and, like any other unmatched value, run the
        // default branch. Every branch returns Unit.INSTANCE, which is the Kotlin value a
        // Function2 returning Unit must hand back as an Object.
        switch (this.kind) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            // From this kind on, m is the composer and m2 is a boxed Number of change flags. Only
            // the low two bits decide whether the body may be skipped.
            case 2: {
                // m must be a Composer and m2 must be a Number, or the casts throw
                // ClassCastException; a null m2 throws NullPointerException at intValue. Because
                // || short-circuits, getSkipping and the ComposerImpl cast are reached only when
                // the low two bits equal 2. With changed = 6, 6 & 3 = 2, so a skipping composer
                // takes the skip path. With changed = 1, 1 & 3 = 1, so the body runs and the
                // composer's state is never read.
                Composer $this$ContentBox = (Composer) m;
                // The skip path must call skipToGroupEnd so the composer moves past this group's
                // recorded content instead of leaving it unvisited.
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$ContentBox).getSkipping()) {
                    // Kind 17 runs an identical body, so the two must be edited together.
                    UiHelpers2.ContentBox($this$ContentBox, LayoutModifiers.size(Modifier.Companion, 150));
                    // This runs after ContentBox on the same composer, so the composer records the
                    // two calls in that order. Swapping them changes the order in which their
                    // content is emitted.
                    ShortcutStubs.AllFeaturesPage(0, $this$ContentBox);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$ContentBox).skipToGroupEnd();
                // Both exits return the same Unit value, so a caller cannot tell from the return
                // whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
            case 3: {
                // Here the composer is the receiver of the text call, and the skip test runs
                // before anything is emitted.
                Composer $this$SimpleCard = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SimpleCard).getSkipping()) {
                    // The label is the literal "Tag" rather than a string resource, so it is not
                    // translated.
                    TextComposables.Text("Tag", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SimpleCard, 6, 0, 262142);
                    // Returning inside the if keeps control from reaching skipToGroupEnd, which
                    // must only run on the path that emitted nothing.
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SimpleCard).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                // The string lookup and the title call both run only when the group is not
                // skipped.
                Composer $this$SettingsCard = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SettingsCard).getSkipping()) {
                    // The title is resolved from resources each time the body runs, not cached
                    // across compositions.
                    String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.module_profile_date_time_alarm, $this$SettingsCard, 0);
                    // The resolved text is handed to SettingsTitles.title instead of the plain
                    // Text call that kinds 7 and 18 use.
                    SettingsTitles.title(text, $this$SettingsCard, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SettingsCard).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                // This branch and kinds 6, 8, 19, 20, 22, 24, 25 and 26 each emit exactly one icon
                // and otherwise differ only in the image source and the description.
                Composer $this$SupportItem = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem).getSkipping()) {
                    // The icon comes from a getter rather than a resource id, so no painter is
                    // loaded through the composer. The description "tag" is a literal and is not
                    // translated.
                    IconComposables.Icon(UiHelpers4.getTagIcon(), "tag", null, 0L, $this$SupportItem, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                Composer $this$SupportItem2 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem2).getSkipping()) {
                    // painterResource is called with the same composer, so loading the drawable is
                    // part of this group. On the skip path it is never loaded.
                    IconComposables.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R$drawable.ic_remix_restart_fill, $this$SupportItem2, 0), "Reboot", null, 0L, $this$SupportItem2, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 7: {
                Composer $this$SettingsCard2 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SettingsCard2).getSkipping()) {
                    // The title text comes from a string resource, unlike kind 3, which passes the
                    // literal "Tag".
                    String text2 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.menu_title_create_shortcut, $this$SettingsCard2, 0);
                    // Compared with kind 3, the seventeenth argument is 0 here instead of 6; the
                    // other arguments are the same.
                    TextComposables.Text(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsCard2, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SettingsCard2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 8: {
                Composer $this$SupportItem3 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem3).getSkipping()) {
                    // This drawable id is read from github.tornaco.android.thanos.R.drawable
                    // rather than the imported R$drawable class that kinds 6, 20 and 27 use.
                    IconComposables.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(github.tornaco.android.thanos.R.drawable.ic_add_fill, $this$SupportItem3, 0), "Add", null, 0L, $this$SupportItem3, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 9: {
                Composer $this$ActionButton = (Composer) m;
                // The flag word is unboxed into a local, but only its low two bits are tested
                // below.
                int changed = ((Number) m2).intValue();
                // The skip check takes the may-have-changed test and the composer's skipping state.
                // When it returns false, the group is skipped, and in both cases nothing else is
                // emitted here. Kinds 10 to 16 and 28 follow the same pattern.
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ActionButton).getSkipping())) {
                    ((ComposerImpl) $this$ActionButton).skipToGroupEnd();
                }
                // The same return serves both the skipped and the non-skipped case, since neither
                // emits anything.
                return Unit.INSTANCE;
            }
            case 10: {
                Composer $this$ActionButton2 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ActionButton2).getSkipping())) {
                    ((ComposerImpl) $this$ActionButton2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer $this$ContentRow = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer $this$ContentRow2 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow2).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer $this$ContentRow3 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow3).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer $this$ContentRow4 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow4).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer $this$ContentRow5 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow5).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow5).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer $this$ContentRow6 = (Composer) m;
                int changed = ((Number) m2).intValue();
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ContentRow6).getSkipping())) {
                    ((ComposerImpl) $this$ContentRow6).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer $this$ContentBox2 = (Composer) m;
                // This body is the same as kind 2.
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$ContentBox2).getSkipping()) {
                    // The 150 size and the AllFeaturesPage call match kind 2 exactly.
                    UiHelpers2.ContentBox($this$ContentBox2, LayoutModifiers.size(Modifier.Companion, 150));
                    ShortcutStubs.AllFeaturesPage(0, $this$ContentBox2);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$ContentBox2).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 18: {
                Composer $this$SettingsCard3 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SettingsCard3).getSkipping()) {
                    // This title is resolved from a string resource on every run that is not
                    // skipped, in the same way as kind 7.
                    String text3 = androidx.compose.ui.res.StringResources_androidKt.stringResource(R$string.bg_clean, $this$SettingsCard3, 0);
                    TextComposables.Text(text3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsCard3, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SettingsCard3).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 19: {
                Composer $this$SupportItem4 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem4).getSkipping()) {
                    // Kind 25 draws the same search icon with the same description.
                    IconComposables.Icon(RunningPageComposables.buildSearchIcon(), "Search", null, 0L, $this$SupportItem4, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem4).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 20: {
                Composer $this$SupportItem5 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem5).getSkipping()) {
                    // The settings icon is loaded from R$drawable through painterResource, the
                    // same route that kinds 6 and 27 take.
                    IconComposables.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R$drawable.ic_remix_settings_2_line, $this$SupportItem5, 0), "Settings", null, 0L, $this$SupportItem5, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 21: {
                Composer $this$SettingsCard4 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SettingsCard4).getSkipping()) {
                    // When the group is not skipped, this kind returns at once without emitting
                    // anything, so the composer records no content for it.
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                }
                ((ComposerImpl) $this$SettingsCard4).skipToGroupEnd();
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            }
            case 22: {
                Composer $this$SupportItem6 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem6).getSkipping()) {
                    // The More icon is taken from a getter and passed with an English literal
                    // description, so it is not translated.
                    IconComposables.Icon(MenuIcons.getMoreIcon(), "More", null, 0L, $this$SupportItem6, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem6).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 23: {
                Composer $this$SupportItem7 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem7).getSkipping()) {
                    // Material's Outlined.Info (a dot and a stem inside a ring), built once by the
                    // icons library and cached there.
                    ImageVector imageVector = androidx.compose.material.icons.outlined.InfoKt.getInfo(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                    // Reading the colors local during composition ties the tint to whichever theme
                    // is current.
                    LocalKey colorsKey = ThemeLocals.colors;
                    // The cast assumes the colors local holds a ColorPalette; any other value
                    // would throw ClassCastException here.
                    long contentColor = ((ColorPalette) ((ComposerImpl) $this$SupportItem7).consume(colorsKey)).iconTint;
                    ImageVector imageVector2 = imageVector;
                    // Unlike the other icons here, this one passes a modifier built with 20 and
                    // the theme tint instead of 0L.
                    IconComposables.Icon(imageVector2, "Feature Information", LayoutModifiers.size(Modifier.Companion, 20), contentColor, $this$SupportItem7, 432, 0);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem7).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 24: {
                Composer $this$SupportItem8 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem8).getSkipping()) {
                    // A null content description marks the icon as decorative, so accessibility
                    // services do not announce it.
                    IconComposables.Icon(UiHelpers2.getSelectAllIcon(), null, null, 0L, $this$SupportItem8, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem8).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 25: {
                Composer $this$SupportItem9 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem9).getSkipping()) {
                    // This call repeats kind 19 argument for argument, so changing one of these
                    // two icons without the other makes them differ.
                    IconComposables.Icon(RunningPageComposables.buildSearchIcon(), "Search", null, 0L, $this$SupportItem9, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem9).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 26: {
                Composer $this$SupportItem10 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SupportItem10).getSkipping()) {
                    // Like kind 24, this icon gets a null description and is not announced to
                    // accessibility services.
                    IconComposables.Icon(ComposeStateOwner.getIcon(), null, null, 0L, $this$SupportItem10, 48, 12);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SupportItem10).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 27: {
                Composer $this$SettingsCard5 = (Composer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((ComposerImpl) $this$SettingsCard5).getSkipping()) {
                    Modifier modifier = Modifier.Companion;
                    // Modifier.Companion is passed explicitly together with 432 and 8, while the
                    // other icons here pass null with 48 and 12.
                    IconComposables.PainterIcon(androidx.compose.ui.res.PainterResources_androidKt.painterResource(R$drawable.ic_remix_external_link_fill, $this$SettingsCard5, 0), null, modifier, 0L, $this$SettingsCard5, 432, 8);
                    return Unit.INSTANCE;
                }
                ((ComposerImpl) $this$SettingsCard5).skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 28: {
                Composer $this$ActionButton3 = (Composer) m;
                int changed = ((Number) m2).intValue();
                // When the low bits are not 2, or the composer is not skipping, nothing is emitted
                // and control goes straight to the return.
                if (!((changed & 3) != 2 || !((ComposerImpl) $this$ActionButton3).getSkipping())) {
                    ((ComposerImpl) $this$ActionButton3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $this$ThemePreviewCard = (Composer) m;
                int changed = ((Number) m2).intValue();
                // The cast happens before the flag test, so a composer that is not a ComposerImpl
                // throws even when the body would have run. In the other branches the cast is
                // reached only through the skip path.
                ComposerImpl composerImpl = (ComposerImpl) $this$ThemePreviewCard;
                // Only this branch uses the skip check's result to decide whether the body runs.
                // The render call receives the same composer instance cast to ComposerImpl.
                if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
                    // The surface is rendered with null and zero values for its first five
                    // arguments, so whatever defaults render applies to those inputs decide its
                    // look.
                    SurfaceContent.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
                } else {
                    // On this path nothing is rendered and the composer moves past the group's
                    // recorded content.
                    composerImpl.skipToGroupEnd();
                }
                // Unlike the other branches, this one returns once after the if-else instead of
                // from inside each path.
                return Unit.INSTANCE;
            }
        }
    }
}
