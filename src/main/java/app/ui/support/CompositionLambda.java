/*
 * Stores one full set of arguments for ComponentUiHelper.LottieProgressAnimation and replays that
 * call each time it is invoked. The constructor only copies its arguments into fields. The
 * two-argument invoke casts its inputs and hands them to the typed invoke, which passes the stored
 * values in the same order together with the stored flag words.
 */
package app.ui.support;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;

import java.util.Map;

public final class CompositionLambda extends LambdaBase implements Function2 {
    /**
     * These three flag words come from the constructor's last three arguments, in that order, and
     * are the only stored values that invoke alters before passing them on.
     */
    final int $$changed;
    final int $$changed1;
    final int $$default;
    final boolean $applyOpacityToLayers;
    final boolean $applyShadowToLayers;
    final ToggleMode $asyncUpdates;
    final LongCombiner $alignment;
    final boolean $clipTextToBoundingBox;
    final boolean $clipToCompositionBounds;
    final LottieAnimationState $composition;
    final ContentScale $contentScale;
    /**
     * This is the only field not declared final, so it can be reassigned after construction.
     * Invoke reads whatever it holds at the moment of the call.
     */
    DynamicProperties $dynamicProperties;
    final boolean $enableMergePaths;
    final Map<String, Typeface> $fontMap;
    final boolean $maintainOriginalImageBounds;
    final Modifier $modifier;
    final boolean $outlineMasksAndMattes;
    final Provider2 $progress;
    final RenderMode $renderMode;
    final boolean $safeMode;

    /**
     * Arguments are kept as given, and invoke forwards them in this same order.
     */
    public CompositionLambda(LottieAnimationState s, Provider2 jc, Modifier oh, boolean z, boolean z1, boolean z2, boolean z3, RenderMode tl, boolean z4, LongCombiner r, ContentScale tl2, boolean z5, boolean z6, Map map, ToggleMode y, boolean z7, int i, int i1, int i2) {
        // Passes 2 to LambdaBase, the same number of arguments the generic invoke takes.
        super(2);
        this.$composition = s;
        this.$progress = jc;
        this.$modifier = oh;
        this.$outlineMasksAndMattes = z;
        this.$applyOpacityToLayers = z1;
        this.$applyShadowToLayers = z2;
        this.$enableMergePaths = z3;
        this.$renderMode = tl;
        this.$maintainOriginalImageBounds = z4;
        this.$alignment = r;
        this.$contentScale = tl2;
        this.$clipToCompositionBounds = z5;
        this.$clipTextToBoundingBox = z6;
        this.$fontMap = map;
        this.$asyncUpdates = y;
        this.$safeMode = z7;
        // Arguments are matched by position, so i, i1 and i2 must stay in this order. Swapping
        // them would send the wrong flag word to each slot of LottieProgressAnimation.
        this.$$changed = i;
        this.$$changed1 = i1;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast without checks, so anything other than an Composer and a Number
        // throws ClassCastException. Unit.INSTANCE is always returned.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Bit 0 is forced on in the first flag word only. The second word goes through
        // updateChangedFlags without it, and $$default is passed unchanged.
        ComponentUiHelper.LottieProgressAnimation(this.$composition, this.$progress, this.$modifier, this.$outlineMasksAndMattes, this.$applyOpacityToLayers, this.$applyShadowToLayers, this.$enableMergePaths, this.$renderMode, this.$maintainOriginalImageBounds, this.$alignment, this.$contentScale, this.$clipToCompositionBounds, this.$clipTextToBoundingBox, this.$fontMap, this.$asyncUpdates, this.$safeMode, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
    }
}
