/*
 * Spacing constants are set once at class load from other defaults classes, and three helpers read
 * values through a Composer. rememberStateNode keeps an InitialState and a StateNode in the
 * composer's remembered slots, and rebuilds the StateNode when any of its inputs changes.
 * rememberTransformSpec builds a spec from the width and height of the composer's view holder.
 * rememberColorSet resolves six color tokens on first use, caches the result on the FrameTiming
 * taken from composition, and returns that cached set afterwards.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.WeakHashMap;

public abstract class ComposeDefaults2 {
    public static final float ExtraLargeSpacing;
    public static final float LargeSpacing;
    public static final float MediumSpacing;
    public static final float SmallSpacing;
    public static final float TopSpacing;
    public static final float BottomSpacing;

    static {
        // Small, medium and top spacing all take this same component size value.
        float f = ComponentDefaults.SIZE_DP;
        SmallSpacing = f;
        MediumSpacing = f;
        LargeSpacing = SpacingDefaults.value;
        ExtraLargeSpacing = ElevationDefaults.value;
        float level = ElevationDefaults.level;
        TopSpacing = f;
        BottomSpacing = MeasurementHelper.ratio;
        int windowValue = WindowDefaults.value;
    }

    /**
     * Remembered slots are matched by call order, so the rememberedValue, updateValue and changed
     * calls must run in this same order on every recomposition.
     */
    public static StateNode rememberStateNode(Composer composer) {
        NodeState nodeState = ListContainer.nodeState(composer);
        Object multiFunction2 = Composer.Companion.getEmpty();
        Object objRememberedValue = ((ComposerImpl) composer).rememberedValue();
        // The composer's empty sentinel means nothing is stored yet, so an InitialState(4) is
        // created once and kept for later recompositions.
        if (objRememberedValue == multiFunction2) {
            objRememberedValue = new InitialState(4);
            ((ComposerImpl) composer).updateValue(objRememberedValue);
        }
        Provider2 provider2 = (Provider2) objRememberedValue;
        NodeScope nodeScopeRememberSelectedBranch = LazyFactory.rememberSelectedBranch(SpatialMode.DefaultEffects, composer);
        MeasurePolicy measurePolicyRememberFling = ScrollDefaults.rememberFling(composer);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The non-short-circuit | makes every changed() call run each time, so each input is
        // recorded even when an earlier one already changed.
        boolean zChanged = composerImpl.changed(nodeState) | composerImpl.changed(provider2);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        boolean zChanged2 = zChanged | composerImpl2.changed(nodeScopeRememberSelectedBranch) | composerImpl2.changed(measurePolicyRememberFling);
        Object objRememberedValue2 = composerImpl2.rememberedValue();
        // The StateNode is rebuilt if any of the four inputs changed or if the slot is still
        // empty; otherwise the stored instance is returned.
        if (zChanged2 || objRememberedValue2 == multiFunction2) {
            objRememberedValue2 = new StateNode(nodeState, nodeScopeRememberSelectedBranch, measurePolicyRememberFling, provider2);
            composerImpl2.updateValue(objRememberedValue2);
        }
        return (StateNode) objRememberedValue2;
    }

    public static TransformSpec rememberTransformSpec(Composer composer) {
        WeakHashMap weakHashMap = SizeHolder.instances;
        // The holder is looked up twice; the width comes from the first lookup and the height from
        // the second.
        SizeHolder orCreateViewHolder = SharedActions.getOrCreateViewHolder(composer);
        SizeHolder orCreateViewHolder2 = SharedActions.getOrCreateViewHolder(composer);
        // The flag value is LINE_HEIGHT_UNITS with bit 16 set.
        return new TransformSpec(new Size2(orCreateViewHolder.width, orCreateViewHolder2.height), TextLayoutUtils.LINE_HEIGHT_UNITS | 16);
    }

    public static ColorSet2 rememberColorSet(Composer composer) {
        // Reads the FrameTiming provided under StateHelper.key; its colorSet field serves as the
        // cache.
        FrameTiming frameTiming = (FrameTiming) ((ComposerImpl) composer).consume(StateHelper.key);
        ColorSet2 colorSet2 = frameTiming.colorSet;
        // On the first call the six resolved tokens are stored on frameTiming, and later calls
        // return that stored set. The sixth token is passed before the fifth, so keep this
        // argument order if the constructor changes.
        return colorSet2 == null ? (frameTiming.colorSet = new ColorSet2(StateHelper.resolveColor(frameTiming, ColorTokens.first), StateHelper.resolveColor(frameTiming, ColorTokens.second), StateHelper.resolveColor(frameTiming, ColorTokens.third), StateHelper.resolveColor(frameTiming, ColorTokens.fourth), StateHelper.resolveColor(frameTiming, ColorTokens.sixth), StateHelper.resolveColor(frameTiming, ColorTokens.fifth))) : colorSet2;
    }
}
