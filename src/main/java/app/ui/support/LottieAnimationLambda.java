/*
 * Restart lambda for a Lottie progress animation. The constructor captures every argument of one
 * LottieProgressAnimation call, together with its changed and default bit masks, and invoke
 * replays that call against whatever composer it receives. Only the captured masks, adjusted by
 * updateChangedFlags, reach the callee; the value passed as changedArg plays no part. The
 * constructor stores fontMap and the other references directly, so a later replay sees whatever
 * state those objects hold at that time.
 */
package app.ui.support;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import android.graphics.Typeface;

import java.util.Map;

/**
 * Re-invokes LottieProgressAnimation with the arguments captured at construction and the composer
 * passed to invoke.
 */
public final class LottieAnimationLambda extends LambdaBase implements Function2 {
    DynamicProperties dynamicProperties;
    final LottieAnimationState composition;
    final Provider2 progress;
    final Modifier modifier;
    final boolean outlineMasksAndMattes;
    final boolean applyOpacityToLayers;
    final boolean applyShadowToLayers;
    final boolean enableMergePaths;
    final RenderMode renderMode;
    final boolean maintainOriginalImageBounds;
    final Alignment3 alignment;
    final ContentScale contentScale;
    final boolean clipToCompositionBounds;
    final boolean clipTextToBoundingBox;
    final Map<String, Typeface> fontMap;
    final ToggleMode asyncUpdates;
	final boolean safeMode;
    /**
     * Changed-bit mask for the first group of LottieProgressAnimation parameters, as captured from
     * the original call.
     */
    final int changed;
    /**
     * Changed-bit mask for the parameters beyond the first group; invoke interleaves it without
     * adding the force bit.
     */
    final int changed1;
    /**
     * Records which parameters took their default values; handing it back lets the callee apply
     * the same defaults on replay.
     */
    final int defaultFlags;

    public LottieAnimationLambda(LottieAnimationState composition, Provider2 progress, Modifier modifier, boolean outlineMasksAndMattes, boolean applyOpacityToLayers, boolean applyShadowToLayers, boolean enableMergePaths, RenderMode renderMode, boolean maintainOriginalImageBounds, Alignment3 alignment, ContentScale contentScale, boolean clipToCompositionBounds, boolean clipTextToBoundingBox, Map fontMap, ToggleMode asyncUpdates, boolean safeMode, int changed, int changed1, int defaultFlags) {
        // The value 2 matches the two arguments invoke accepts: the composer and the changed
        // value.
        super(2);
        this.composition = composition;
        this.progress = progress;
        this.modifier = modifier;
        this.outlineMasksAndMattes = outlineMasksAndMattes;
        this.applyOpacityToLayers = applyOpacityToLayers;
        this.applyShadowToLayers = applyShadowToLayers;
        this.enableMergePaths = enableMergePaths;
        this.renderMode = renderMode;
        this.maintainOriginalImageBounds = maintainOriginalImageBounds;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.clipToCompositionBounds = clipToCompositionBounds;
        this.clipTextToBoundingBox = clipTextToBoundingBox;
        this.fontMap = fontMap;
        this.asyncUpdates = asyncUpdates;
        this.safeMode = safeMode;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only the composer comes from the arguments; the integer in changedArg is unboxed and
        // then discarded, so a caller's changed bits never reach the replayed call.
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        // Fields are copied to locals in the callee's parameter order, which makes the positional
        // call below easier to check against its signature.
        LottieAnimationState composition = this.composition;
        Provider2 progress = this.progress;
        Modifier modifier = this.modifier;
        boolean outlineMasksAndMattes = this.outlineMasksAndMattes;
        boolean applyOpacityToLayers = this.applyOpacityToLayers;
        boolean applyShadowToLayers = this.applyShadowToLayers;
        boolean enableMergePaths = this.enableMergePaths;
        RenderMode renderMode = this.renderMode;
        boolean maintainOriginalImageBounds = this.maintainOriginalImageBounds;
        Alignment3 alignment = this.alignment;
        ContentScale contentScale = this.contentScale;
        boolean clipToCompositionBounds = this.clipToCompositionBounds;
        boolean clipTextToBoundingBox = this.clipTextToBoundingBox;
        Map fontMap = this.fontMap;
        ToggleMode asyncUpdates = this.asyncUpdates;
        boolean safeMode = this.safeMode;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaultFlags = this.defaultFlags;
        // Bit 0 is forced on before interleaving, so changed 6 becomes 7. changed1 is interleaved
        // without that bit, and defaultFlags is passed through unchanged.
        changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The argument order must match LottieProgressAnimation exactly, because several
        // neighbouring parameters are booleans and a swap still compiles.
        ItemHost.LottieProgressAnimation(composition, progress, modifier, outlineMasksAndMattes, applyOpacityToLayers, applyShadowToLayers, enableMergePaths, renderMode, maintainOriginalImageBounds, alignment, contentScale, clipToCompositionBounds, clipTextToBoundingBox, fontMap, asyncUpdates, safeMode, composer, changed, RecomposeScopeImplKt.updateChangedFlags(changed1), defaultFlags);
        // All of the call's work happens through the composer, so the return value is just Unit
        // and carries no data.
        return Unit.INSTANCE;
    }
}
