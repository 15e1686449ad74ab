package app.ui.support;

import github.tornaco.android.thanos.icon.remix.R$drawable;
import github.tornaco.android.thanos.res.R$string;

/**
 * One class holds thirty separate lambda bodies, and kind selects which body invoke runs. Each
 * public constant is the single shared instance for one kind, so callers should reuse these rather
 * than construct new ones.
 */
public final class ScreenContentLambdas implements BinaryFunction {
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
    public final int kind;

    static {
        // Kinds are numbered 0 to 29 in this order, and the field names do not follow alphabetical
        // order. The mapping from name to kind exists only in this block, so renumbering a case in
        // invoke means changing the matching line here.
        int i = 0;
        ScreenContentLambdas screenContentLambdas = new ScreenContentLambdas(i);
        ConstantLookupPrimary = screenContentLambdas;
        int i2 = 1;
        ScreenContentLambdas screenContentLambdas2 = new ScreenContentLambdas(i2);
        ConstantLookupSecondary = screenContentLambdas2;
        int i3 = 2;
        ScreenContentLambdas screenContentLambdas3 = new ScreenContentLambdas(i3);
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
        ThemePreviewSurface = screenContentLambdas30;
    }

    /**
     * Any kind other than 0 to 28 falls through to the default branch, which renders the theme
     * preview surface.
     */
    public ScreenContentLambdas(int i) {
        this.kind = i;
    }

    // For the composable kinds, (changed & 3) == 2 means the inputs are unchanged,
    // so a skipping composer can jump to the end of the group.
    @Override
    public final Object invoke(Object m, Object m2) {
        switch (this.kind) {
            // Kinds 0 and 1 are not composables. Here m must be a MemberConstants and m2 a
            // MemberKey, otherwise the casts throw ClassCastException.
            case 0: {
                MemberConstants $this$loadConstantFromProperty = (MemberConstants) m;
                MemberKey it = (MemberKey) m2;
                // Both arguments are null-checked by name before the map lookup runs.
                NullChecks.checkNotNullParameter($this$loadConstantFromProperty, "$this$loadConstantFromProperty");
                NullChecks.checkNotNullParameter(it, "it");
                // Kind 0 reads defaultValues, and kind 1 reads propertyConstants with the same
                // key.
                return $this$loadConstantFromProperty.defaultValues.get(it);
            }
            case 1: {
                MemberConstants $this$loadConstantFromProperty = (MemberConstants) m;
                MemberKey it = (MemberKey) m2;
                NullChecks.checkNotNullParameter($this$loadConstantFromProperty, "$this$loadConstantFromProperty");
                NullChecks.checkNotNullParameter(it, "it");
                return $this$loadConstantFromProperty.propertyConstants.get(it);
            }
            // From this kind on, m is the composer and m2 is a boxed Number of change flags. Only
            // the low two bits decide whether the body may be skipped.
            case 2: {
                UiComposer $this$ContentBox = (UiComposer) m;
                // The skip path must call skipToGroupEnd so the composer moves past this group's
                // recorded content instead of leaving it unvisited.
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$ContentBox).getSkipping()) {
                    // Kind 17 runs an identical body, so the two must be edited together.
                    UiHelpers2.ContentBox($this$ContentBox, androidx.compose.foundation.layout.OooO0OO.OooOO0o(EmptyModifier.INSTANCE, 150));
                    ShortcutStubs.AllFeaturesPage(0, $this$ContentBox);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$ContentBox).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 3: {
                UiComposer $this$SimpleCard = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SimpleCard).getSkipping()) {
                    // The label is the literal "Tag" rather than a string resource, so it is not
                    // translated.
                    TextComposables.Text("Tag", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SimpleCard, 6, 0, 262142);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SimpleCard).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 4: {
                UiComposer $this$SettingsCard = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SettingsCard).getSkipping()) {
                    // The title is resolved from resources each time the body runs, not cached
                    // across compositions.
                    String text = PackageSetSelectionDialog.stringResource(R$string.module_profile_date_time_alarm, $this$SettingsCard);
                    SettingsTitles.title(text, $this$SettingsCard, 0);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SettingsCard).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 5: {
                UiComposer $this$SupportItem = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem).getSkipping()) {
                    IconComposables.Icon(UiHelpers4.getTagIcon(), "tag", null, 0L, $this$SupportItem, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 6: {
                UiComposer $this$SupportItem2 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem2).getSkipping()) {
                    IconComposables.PainterIcon(Launcher.painterResource(R$drawable.ic_remix_restart_fill, $this$SupportItem2), "Reboot", null, 0L, $this$SupportItem2, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem2).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 7: {
                UiComposer $this$SettingsCard2 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SettingsCard2).getSkipping()) {
                    String text2 = PackageSetSelectionDialog.stringResource(R$string.menu_title_create_shortcut, $this$SettingsCard2);
                    TextComposables.Text(text2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsCard2, 0, 0, 262142);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SettingsCard2).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 8: {
                UiComposer $this$SupportItem3 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem3).getSkipping()) {
                    IconComposables.PainterIcon(Launcher.painterResource(github.tornaco.android.thanos.R$drawable.ic_add_fill, $this$SupportItem3), "Add", null, 0L, $this$SupportItem3, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem3).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 9: {
                UiComposer $this$ActionButton = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                // shouldExecute receives bit 0 of changed together with the may-have-changed test.
                // When it returns false, the group is skipped, and in both cases nothing else is
                // emitted here. Kinds 10 to 16 and 28 follow the same pattern.
                if (!((UiComposerImpl) $this$ActionButton).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ActionButton).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                UiComposer $this$ActionButton2 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ActionButton2).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ActionButton2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                UiComposer $this$ContentRow = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                UiComposer $this$ContentRow2 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow2).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow2).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                UiComposer $this$ContentRow3 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow3).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                UiComposer $this$ContentRow4 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow4).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow4).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                UiComposer $this$ContentRow5 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow5).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow5).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                UiComposer $this$ContentRow6 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ContentRow6).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ContentRow6).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                UiComposer $this$ContentBox2 = (UiComposer) m;
                // This body is the same as kind 2.
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$ContentBox2).getSkipping()) {
                    UiHelpers2.ContentBox($this$ContentBox2, androidx.compose.foundation.layout.OooO0OO.OooOO0o(EmptyModifier.INSTANCE, 150));
                    ShortcutStubs.AllFeaturesPage(0, $this$ContentBox2);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$ContentBox2).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 18: {
                UiComposer $this$SettingsCard3 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SettingsCard3).getSkipping()) {
                    String text3 = PackageSetSelectionDialog.stringResource(R$string.bg_clean, $this$SettingsCard3);
                    TextComposables.Text(text3, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $this$SettingsCard3, 0, 0, 262142);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SettingsCard3).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 19: {
                UiComposer $this$SupportItem4 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem4).getSkipping()) {
                    // Kind 25 draws the same search icon with the same description.
                    IconComposables.Icon(RunningPageComposables.buildSearchIcon(), "Search", null, 0L, $this$SupportItem4, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem4).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 20: {
                UiComposer $this$SupportItem5 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem5).getSkipping()) {
                    IconComposables.PainterIcon(Launcher.painterResource(R$drawable.ic_remix_settings_2_line, $this$SupportItem5), "Settings", null, 0L, $this$SupportItem5, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem5).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 21: {
                UiComposer $this$SettingsCard4 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SettingsCard4).getSkipping()) {
                    UnitValue unit2 = UnitValue.INSTANCE;
                    return unit2;
                }
                ((UiComposerImpl) $this$SettingsCard4).skipToGroupEnd();
                UnitValue unit3 = UnitValue.INSTANCE;
                return unit3;
            }
            case 22: {
                UiComposer $this$SupportItem6 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem6).getSkipping()) {
                    IconComposables.Icon(MenuIcons.getMoreIcon(), "More", null, 0L, $this$SupportItem6, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem6).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 23: {
                UiComposer $this$SupportItem7 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem7).getSkipping()) {
                    // The info icon is built once and then cached.
                    VectorIcon imageVector = ChannelFactory.infoIcon;
                    if (imageVector == null) {
                        // The shapes below are drawn in the builder's 24-unit coordinate space,
                        // with the centre at (12,12).
                        VectorIconBuilder builder = new VectorIconBuilder("Outlined.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultValue = Constants.defaultValue;
                        SolidFill solidFill = new SolidFill(ColorValues.BLACK);
                        IconPathBuilder pathBuilder = new IconPathBuilder(1, false);
                        // This draws the dot, a 2 by 2 square from (11,7) to (13,9).
                        pathBuilder.moveTo(11.0f, 7.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(2.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // This draws the stem, a 2 by 6 bar from (11,11) to (13,17).
                        pathBuilder.moveTo(11.0f, 11.0f);
                        pathBuilder.horizontalLineToRelative(2.0f);
                        pathBuilder.verticalLineToRelative(6.0f);
                        pathBuilder.horizontalLineToRelative(-2.0f);
                        pathBuilder.close();
                        // This draws the outer circle, radius 10 around (12,12), passing through
                        // (2,12), (12,22) and (22,12).
                        pathBuilder.moveTo(12.0f, 2.0f);
                        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder.close();
                        // This draws the inner circle, radius 8, traced from (12,20) in the
                        // opposite direction to the outer one. Together the two circles leave a
                        // ring 2 units wide.
                        pathBuilder.moveTo(12.0f, 20.0f);
                        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                        pathBuilder.close();
                        VectorIconBuilder.addPath(builder, pathBuilder.nodes, solidFill);
                        VectorIcon build = builder.build();
                        ChannelFactory.infoIcon = build;
                        imageVector = build;
                    }
                    // Reading the colors local during composition ties the tint to whichever theme
                    // is current.
                    LocalKey colorsKey = ThemeLocals.colors;
                    long contentColor = ((ColorPalette) ((UiComposerImpl) $this$SupportItem7).consume(colorsKey)).iconTint;
                    VectorIcon imageVector2 = imageVector;
                    // Unlike the other icons here, this one passes a modifier built with 20 and
                    // the theme tint instead of 0L.
                    IconComposables.Icon(imageVector2, "Feature Information", androidx.compose.foundation.layout.OooO0OO.OooOO0o(EmptyModifier.INSTANCE, 20), contentColor, $this$SupportItem7, 432, 0);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem7).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 24: {
                UiComposer $this$SupportItem8 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem8).getSkipping()) {
                    IconComposables.Icon(UiHelpers2.getSelectAllIcon(), null, null, 0L, $this$SupportItem8, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem8).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 25: {
                UiComposer $this$SupportItem9 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem9).getSkipping()) {
                    IconComposables.Icon(RunningPageComposables.buildSearchIcon(), "Search", null, 0L, $this$SupportItem9, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem9).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 26: {
                UiComposer $this$SupportItem10 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SupportItem10).getSkipping()) {
                    IconComposables.Icon(ComposeStateOwner.getIcon(), null, null, 0L, $this$SupportItem10, 48, 12);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SupportItem10).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 27: {
                UiComposer $this$SettingsCard5 = (UiComposer) m;
                if ((((Number) m2).intValue() & 3) != 2 || !((UiComposerImpl) $this$SettingsCard5).getSkipping()) {
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    IconComposables.PainterIcon(Launcher.painterResource(R$drawable.ic_remix_external_link_fill, $this$SettingsCard5), null, modifier, 0L, $this$SettingsCard5, 432, 8);
                    return UnitValue.INSTANCE;
                }
                ((UiComposerImpl) $this$SettingsCard5).skipToGroupEnd();
                return UnitValue.INSTANCE;
            }
            case 28: {
                UiComposer $this$ActionButton3 = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                if (!((UiComposerImpl) $this$ActionButton3).shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ((UiComposerImpl) $this$ActionButton3).skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                UiComposer $this$ThemePreviewCard = (UiComposer) m;
                int changed = ((Number) m2).intValue();
                UiComposerImpl composerImpl = (UiComposerImpl) $this$ThemePreviewCard;
                // Only this branch uses shouldExecute's result to decide whether the body runs.
                // The render call receives the same composer instance cast to UiComposerImpl.
                if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    SurfaceContent.INSTANCE.render(null, 0.0f, 0.0f, null, 0L, composerImpl, 196608);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
