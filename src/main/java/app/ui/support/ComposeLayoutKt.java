/*
 * Emits Compose UI: SelectableCheckboxRow builds one selectable item whose background, indicator,
 * icon and optional label are placed by IconWithLabel, and DrawCircularProgress resolves theme
 * colors, spacing and window insets before handing a CircularProgressSide to the LoadingOverlay
 * read from LOCAL_OVERLAY. The static block computes the sizes shared by these functions. Each
 * composable follows the same runtime protocol: open a restart group, fold the caller's flags and
 * changed() results into a dirty mask, skip when nothing changed, otherwise emit content, then
 * register a restart object that calls the function again with the same arguments and flags.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutIdKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.WeakHashMap;

public abstract class ComposeLayoutKt {
    /**
     * Passed with 0 and mask 1 to the foundation layout modifier that wraps the selection modifier
     * in SelectableCheckboxRow.
     */
    public static final float ITEM_MIN_HEIGHT = ThemeTokens2.XS;
    public static final float SPACING_SMALL;
    public static final float SPACING_EXTRA_SMALL;
    /**
     * Computed in the static block as half the gap between two icon sizes, which centers the
     * smaller icon in the larger box.
     */
    public static final float LARGE_ICON_INSET;
    public static final float DEFAULT_ICON_INSET;
    /**
     * Converted to pixels and used as the y half of the packed indicator offset in
     * SelectableCheckboxRow.
     */
    public static final float INDICATOR_OFFSET;
    public static final float LARGE_SPACING;
    /**
     * Composition key read in DrawCircularProgress; the value it yields is cast to LoadingOverlay
     * and asked to render.
     */
    public static final FontProviderWrapper LOCAL_OVERLAY;

    static {
        float f = 8;
        SPACING_SMALL = f;
        float f2 = 4;
        SPACING_EXTRA_SMALL = f2;
        float f3 = IconSizes.LARGE_ICON_SIZE;
        float f4 = IconSizes.SMALL_ICON_SIZE;
        float f5 = (float) 2;
        // Half the size difference: a large size of 56 and a small size of 24 would give (56 - 24)
        // / 2 = 16 on each side; DEFAULT_ICON_INSET uses the same rule with the default size.
        LARGE_ICON_INSET = (f3 - f4) / f5;
        DEFAULT_ICON_INSET = (IconSizes.DEFAULT_ICON_SIZE - f4) / f5;
        INDICATOR_OFFSET = 12;
        LARGE_SPACING = 44;
        ConfigFactory2 k = new ConfigFactory2(9);
        LOCAL_OVERLAY = new FontProviderWrapper(k);
    }

    /**
     * Resolves container and content colors, spacing and insets, then delegates drawing to the
     * overlay from LOCAL_OVERLAY. Each parameter takes three bits in flags and dirty, in parameter
     * order starting at bit 1.
     */
    public static final void DrawCircularProgress(Modifier modifier, long containerColor, long contentColor, float spacing, TransformSpec insets, ComposableLambda content, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1054099326);
        // Fixed bits are ORed into the color, spacing and inset slots, so the skip test below
        // depends only on bit 0, the caller's bits for modifier and content, and whether the
        // composer is skipping.
        int dirty = flags | 0x2c90;
        TransformSpec resolvedInsets;
        // When skipping, the incoming insets are kept so the restart object still receives a
        // value.
        if (!((0x12493 & dirty) != 0x12492 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            resolvedInsets = insets;
        } else {
            composerImpl.startDefaults();

            // With bit 0 set and the stored defaults still valid, the defaults are not recomputed
            // and the arguments stand as passed.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedInsets = insets;
            } else {
                float v = ComposeUtilsKt.DEFAULT_RADIUS;
                // On this branch the passed colors, spacing and insets are all replaced: container
                // from the theme token, content as the scheme's matching content color for it,
                // spacing from DEFAULT_RADIUS.
                containerColor = ColorSchemeKt.getValue(ThemeTokens2.CONTAINER_COLOR, composerImpl, 0);
                contentColor = StateHelper.contentColorFor((ThemeColors3) composerImpl.consume(ColorSchemeKt.getLocalColorScheme()), containerColor);
                spacing = ComposeUtilsKt.DEFAULT_RADIUS;
                WeakHashMap weakHashMap = SizeHolder.instances;
                SizeHolder holder1 = SharedActions.createForActivity(composerImpl);
                SizeHolder holder2 = SharedActions.createForActivity(composerImpl);
                // Insets pair the system bars of one holder with the display cutout of another,
                // both created for the current composition, and take the side mask built on the
                // next line.
                Size size2 = new Size(holder1.systemBars, holder2.displayCutout);
                int sides = TextLayoutUtils.VERTICAL | 0x20;
                resolvedInsets = new TransformSpec(size2, sides);
            }
            // Rendering starts only after the defaults group closes, with the resolved values
            // bundled in a CircularProgressSide.
            composerImpl.endDefaults();
            ((LoadingOverlay) composerImpl.consume(LOCAL_OVERLAY)).render(new CircularProgressSide(modifier, containerColor, contentColor, spacing, resolvedInsets, content), composerImpl, 0);
        }

        // A non-null scope means this group can recompose by itself; its update block reruns the
        // function with the resolved values and the original flags.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DrawCircularProgressRestart(modifier, containerColor, contentColor, spacing, resolvedInsets, content, flags);
        }
    }

    /**
     * Builds a selectable item: remembers an interaction state and a measured width, animates
     * selection and passes background, indicator, icon and label lambdas to IconWithLabel.
     * Modifier, enabled and colors are overwritten with defaults whenever the defaults group runs.
     */
    public static final void SelectableCheckboxRow(final TransformFunction scope, final boolean selected, final Provider2 onClick, final ComposableLambda icon, Modifier modifier, boolean enabled, final ComposableLambda label, final NavRouteLambda colors, Composer composer, final int flags) {
        NavRouteLambda colors2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(974293026);
        int dirty = flags;
        // A zero slot in flags means the caller did not know whether the argument changed, so it
        // is compared here: 4 marks changed and 2 unchanged, and at the next check a flip of
        // selected adds 32 rather than 16.
        if ((flags & 6) == 0) {
            dirty |= composerImpl.changed(scope) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changed(selected) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 2048 : 1024;
        }
        // Modifier and enabled are not compared; both slots get fixed bits.
        dirty |= 0x36000;
        if ((0x180000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 1048576 : 524288;
        }
        if ((0xc00000 & flags) == 0) {
            // This slot compares the constant true, not the colors argument, so it reports
            // unchanged after the first composition.
            dirty |= composerImpl.changed(true) ? 8388608 : 4194304;
        }
        if ((0x6000000 & flags) == 0) {
            dirty |= 0x2000000;
        }
        dirty |= 0x30000000;
        // The mask picks bit 0 and the unchanged bit of each slot; the body is skipped only if
        // every slot reads unchanged, bit 0 is clear and the composer is skipping.
        if (!((0x12492493 & dirty) != 306783378 || !composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            colors2 = colors;
        } else {
            composerImpl.startDefaults();

            // Same defaults shortcut as in DrawCircularProgress; the passed colors are kept.
            if ((flags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirty &= 0xf1ffffff;
                colors2 = colors;
            } else {
                modifier = ActivityNavigator2.EMPTY;
                ThemeColors3 themeColors = (ThemeColors3) composerImpl.consume(ColorSchemeKt.getLocalColorScheme());
                // Colors are cached on the scheme object, so the seven colors are built once per
                // scheme; the last two are the icon and label colors at 0.38 alpha.
                colors2 = themeColors.cachedItemColors;

                if (colors2 == null) {
                    colors2 = new NavRouteLambda(StateHelper.fromToken(themeColors, ThemeTokens2.ICON_COLOR_SELECTED), StateHelper.fromToken(themeColors, ThemeTokens2.LABEL_COLOR_SELECTED), StateHelper.fromToken(themeColors, ThemeTokens2.INDICATOR_COLOR), StateHelper.fromToken(themeColors, ThemeTokens2.ICON_COLOR), StateHelper.fromToken(themeColors, ThemeTokens2.LABEL_COLOR), Schedulers.copyWithAlpha(0.38f, StateHelper.fromToken(themeColors, ThemeTokens2.ICON_COLOR)), Schedulers.copyWithAlpha(0.38f, StateHelper.fromToken(themeColors, ThemeTokens2.LABEL_COLOR)));
                    themeColors.cachedItemColors = colors2;
                }
                dirty &= 0xf1ffffff;
                enabled = true;
            }
            composerImpl.endDefaults();
            Object empty = Composer.Companion.getEmpty();
            composerImpl.startReplaceGroup(-224964487);
            Object remembered = composerImpl.rememberedValue();
            // Takes the remembered holder, or makes one through StringBuilderUtils when the slot
            // is empty; this holder feeds both the selection modifier and the ContentState below.
            final State stateHolder = (State) (remembered == empty ? StringBuilderUtils.createStateHolder(composerImpl) : remembered);
            composerImpl.endReplaceGroup(false);
            MotionSpecKey motionKey = MotionSpecKey.DefaultEffects;
            Continuation animationSpec = LazyFactory.rememberSelectedBranch(motionKey, composerImpl);
            ComposableLambda iconContent = AppLogger.rememberLambda(-876637252, new All(colors2, selected, enabled, animationSpec, label, icon, 1), composerImpl);
            ComposableLambda labelContent;
            // Both branches open a replace group with its own key so the slot table keeps a
            // consistent shape with or without a label; a null labelContent makes IconWithLabel
            // leave out its label box.
            if (label == null) {
                composerImpl.startReplaceGroup(-224038704);
                composerImpl.endReplaceGroup(false);
                labelContent = null;
            } else {
                composerImpl.startReplaceGroup(-224038703);
                labelContent = AppLogger.rememberLambda(802208206, new ResolverImpl3(colors2, selected, enabled, animationSpec, label), composerImpl);
                composerImpl.endReplaceGroup(false);
            }
            // Width starts at 0 and is written by the remembered SizedLambda attached through the
            // layout modifier below; it drives the indicator's x offset.
            Object rememberedWidth = composerImpl.rememberedValue();
            if (rememberedWidth == empty) {
                rememberedWidth = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(rememberedWidth);
            }
            final IntHolder2 widthState = (IntHolder2) rememberedWidth;
            // The scope wraps, innermost first, the selection modifier built from selected, the
            // state holder, enabled, a role and onClick, then the foundation layout modifier using
            // ITEM_MIN_HEIGHT.
            Modifier selectableModifier = scope.apply(androidx.compose.foundation.layout.OooO0OO.OooO0O0(androidx.compose.foundation.selection.OooO00o.OooO00o(modifier, selected, stateHolder, enabled, new SemanticRole(4), onClick), 0.0F, ITEM_MIN_HEIGHT, 1), true);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (rememberedCallback == empty) {
                rememberedCallback = new SizedLambda(widthState, 4);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Modifier layoutModifier = androidx.compose.ui.layout.OooO00o.OooO0o0(selectableModifier, (UnaryCallback) rememberedCallback);
            // Emits the item's root node: a new node is created while inserting, otherwise the
            // existing one is reused, and measure policy, locals, key hash and modifier are set in
            // that order.
            MeasurePolicy measurePolicy = MeasurePolicies.create(Alignment2.ITEM_ALIGNMENT, true);
            int compoundKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localScope = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ActivityNavigator.materialize(composerImpl, layoutModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is reapplied only on insertion or when it differs from the remembered
            // one.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // Two animations run toward 1 when selected and 0 otherwise: selectionProgress uses
            // the DefaultEffects spec and feeds the indicator, layoutProgress uses the FastSpatial
            // spec and feeds the layout provider.
            float f = selected ? 1.0f : 0.0f;
            FloatState selectionProgress = AnimationUtils.animateFloat(f, LazyFactory.rememberSelectedBranch(motionKey, composerImpl), null, composerImpl, 0, 28);
            float f2 = selected ? 1.0f : 0.0f;
            FloatState layoutProgress = AnimationUtils.animateFloat(f2, LazyFactory.rememberSelectedBranch(MotionSpecKey.FastSpatial, composerImpl), null, composerImpl, 0, 28);
            Density density = (Density) composerImpl.consume(CompositionLocal.LOCAL_DENSITY);
            int iconSizePx = density.roundToPx(IconSizes.LARGE_ICON_SIZE);
            // Centers a large-icon-sized indicator in the measured width: a width of 200 px and an
            // icon of 84 px give (200 - 84) / 2 = 58 px; before the first measurement the width is
            // 0 and the offset is negative.
            int width = ((IntStateImpl) widthState).getIntValue();
            float f3 = (float) (width - iconSizePx);
            float divisor = 2;
            float f4 = f3 / divisor;
            float offsetY = density.toPx(INDICATOR_OFFSET);

            // x offset in the high 32 bits, y offset in the low 32 bits
            long lowBits = Float.floatToRawIntBits(offsetY) & 0xFFFFFFFFL;
            long packInts2 = ((long) Float.floatToRawIntBits(f4)) << 32 | lowBits;
            // The non-short-circuit | makes both changed() calls run on every pass, keeping the
            // composer's slot reads in the same order.
            boolean stateChanged = composerImpl.changed(stateHolder) | composerImpl.changed(packInts2);
            Object rememberedState = composerImpl.rememberedValue();
            // A new ContentState is made on first composition or when the holder or either packed
            // offset changes.
            if (stateChanged || rememberedState == empty) {
                rememberedState = new ContentState(stateHolder, packInts2);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ContentState contentState = (ContentState) rememberedState;
            ComposableLambda backgroundContent = AppLogger.rememberLambda(-2082182507, new Lambda5(contentState, 21), composerImpl);
            ComposableLambda indicatorContent = AppLogger.rememberLambda(-799524251, new KvLambda(26, selectionProgress, colors2), composerImpl);
            // Each provider over an animated state is recreated only when that state object itself
            // changes.
            boolean selectionChanged = composerImpl.changed(selectionProgress);
            Object rememberedSelection = composerImpl.rememberedValue();
            if (selectionChanged || rememberedSelection == empty) {
                rememberedSelection = new FloatLambda(selectionProgress, 4);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            Provider2 selectionProvider = (Provider2) rememberedSelection;
            boolean layoutChanged = composerImpl.changed(layoutProgress);
            Object rememberedLayout = composerImpl.rememberedValue();
            if (layoutChanged || rememberedLayout == empty) {
                rememberedLayout = new FloatLambda(layoutProgress, 5);
                composerImpl.updateRememberedValue(rememberedLayout);
            }

            // Flags give the first three lambda slots fixed bits (0x1b6) and move bits 22 to 24,
            // the constant-true slot, into bits 13 to 15; label and both providers are left at
            // zero so IconWithLabel compares them itself.
            IconWithLabel(backgroundContent, indicatorContent, iconContent, labelContent, selectionProvider, (Provider2) rememberedLayout, composerImpl, (dirty >> 9 & 0xe000) | 0x1b6);
            composerImpl.endReplaceGroup(true);
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart object receives the values in effect after defaults, including the
            // replaced modifier and enabled.
            scopeUpdate.updateBlock = new SelectableCheckboxRowRestart(scope, selected, onClick, icon, modifier, enabled, label, colors2, flags);
        }
    }

    /**
     * Places background and indicator directly in one node, then an icon box tagged "icon" and,
     * when label is non-null, a label box tagged "label". The root's measure policy is a JfLambda
     * over layoutProgress and label, and the label box's graphics layer is driven by labelAlpha.
     */
    public static final void IconWithLabel(final ComposableLambda background, final ComposableLambda indicator, final ComposableLambda icon, final ComposableLambda label, final Provider2 labelAlpha, final Provider2 layoutProgress, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1019541078);
        int dirty = flags;
        if ((flags & 6) == 0) {
            dirty |= composerImpl.changedInstance(background) ? 4 : 2;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(indicator) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(icon) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(label) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composerImpl.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(labelAlpha) ? 131072 : 65536;
        }
        if ((0x180000 & flags) == 0) {
            dirty |= composerImpl.changedInstance(layoutProgress) ? 1048576 : 524288;
        }
        // Seven slots are checked; the body is skipped only when all read unchanged, bit 0 is
        // clear and the composer is skipping.
        int checkBits = 0x92493 & dirty;
        if ((checkBits != 0x92492 || !composerImpl.getSkipping())) {
            MeasurePolicy measurePolicy;
            int compoundKeyHash;
            CompositionLocalScope localScope;
            Modifier labelBase;

            ActivityNavigator2 baseModifier = ActivityNavigator2.EMPTY;
            float f3 = SwapIcon.DEFAULT_SIZE;
            Modifier layoutModifier = androidx.compose.ui.layout.OooO00o.OooO0O0(baseModifier, new MultiAction(2));
            int showLabelBits = 0xe000 & dirty;
            // The root measure policy is rebuilt when label changed (0x800), layoutProgress
            // changed (0x100000) or the constant-true slot reports changed (0x4000); a new
            // layoutProgress instance alone is enough to make a new JfLambda.
            int invalid = ((dirty & 0x1c00) == 0x800 ? 1 : 0) | ((dirty & 0x380000) == 0x100000 ? 1 : 0) | (showLabelBits == 0x4000 ? 1 : 0);
            Object obj = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid != 0 || obj == empty) {
                obj = new JfLambda(1, layoutProgress, label);
                composerImpl.updateRememberedValue(obj);
            }
            measurePolicy = (MeasurePolicy) obj;

            compoundKeyHash = composerImpl.getCompoundKeyHash();
            localScope = composerImpl.getCurrentCompositionLocalMap();
            layoutModifier = ActivityNavigator.materialize(composerImpl, layoutModifier);
            ComposeUiNode.Companion.getClass();
            final kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            NodeUpdater.set(layoutModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            // Background and indicator are emitted before the icon box, so they come first among
            // the root's children; each lambda receives its own slot bits moved down to slot 0.
            background.invoke(composerImpl, dirty & 0xe);
            indicator.invoke(composerImpl, (dirty >> 3) & 0xe);
            layoutModifier = LayoutIdKt.layoutId(baseModifier, "icon");
            measurePolicy = MeasurePolicies.create(Alignment2.CONTENT_ALIGNMENT, false);
            compoundKeyHash = composerImpl.getCompoundKeyHash();
            localScope = composerImpl.getCurrentCompositionLocalMap();
            layoutModifier = ActivityNavigator.materialize(composerImpl, layoutModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(localScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            NodeUpdater.set(layoutModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
            icon.invoke(composerImpl, (dirty >> 6) & 0xe);
            composerImpl.endReplaceGroup(true);
            if (label != null) {
                composerImpl.startReplaceGroup(-660471321);
                labelBase = LayoutIdKt.layoutId(baseModifier, "label");
                // The label's graphics-layer block is rebuilt when labelAlpha changed (0x20000) or
                // the constant-true slot reports changed.
                int labelInvalid = ((dirty & 0x70000) == 0x20000 ? 1 : 0) | (showLabelBits == 0x4000 ? 1 : 0);
                Object obj2 = composerImpl.rememberedValue();
                if (labelInvalid != 0 || obj2 == empty) {
                    obj2 = new ChangeLambda(labelAlpha);
                    composerImpl.updateRememberedValue(obj2);
                }

                Modifier labelModifier = GraphicsLayerModifierKt.graphicsLayer(labelBase, (UnaryCallback) obj2);
                measurePolicy = MeasurePolicies.create(Alignment2.CONTENT_ALIGNMENT, false);
                compoundKeyHash = composerImpl.getCompoundKeyHash();
                localScope = composerImpl.getCurrentCompositionLocalMap();
                labelModifier = ActivityNavigator.materialize(composerImpl, labelModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(measurePolicy, composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy());
                NodeUpdater.set(localScope, composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                    composerImpl.updateRememberedValue(compoundKeyHash); composerImpl.apply(compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                }
                NodeUpdater.set(labelModifier, composerImpl, ComposeUiNode.Companion.getSetModifier());
                // label receives its slot bits, 10 to 12, shifted down to slot 0.
                label.invoke(composerImpl, (dirty >> 9) & 0xe);
                composerImpl.endReplaceGroup(true);
                composerImpl.endReplaceGroup(false);
            } else {
                // An empty group with a distinct key stands in for the label box when label is
                // null.
                composerImpl.startReplaceGroup(-660200319);
                composerImpl.endReplaceGroup(false);
            }
            composerImpl.endReplaceGroup(true);

        } else {

            // Nothing changed, so the existing nodes are left as they are.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new IconWithLabelRestart(background, indicator, icon, label, labelAlpha, layoutProgress, flags);
        }
    }
}
