/*
 * Supplies a fling behavior for scrollable Compose content, built from the current density and
 * kept in the composer's remembered slot so later recompositions get the same instance.
 */
package app.ui.support;

import androidx.compose.animation.SplineBasedDecayKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    /**
     * Read once, when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DefaultFlingBehavior rememberFling(Composer emptyMarker3) {
        ProvidableCompositionLocal staticProvidableCompositionLocal = CompositionLocalsKt.getLocalDensity();
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        // Reading the density local makes this call depend on it, so a density change recomposes
        // the caller.
        Density density = (Density) composerImpl.consume(staticProvidableCompositionLocal);
        // The fling is rebuilt when density changes, because its spline decay is built from
        // density; otherwise the remembered one is reused.
        boolean densityChanged = composerImpl.changed(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        // The empty marker means nothing was stored yet, as on the first composition.
        if (densityChanged || remembered == Composer.Companion.getEmpty()) {
            // The default motion duration scale is used here, not scrollFriction.
            remembered = new DefaultFlingBehavior(SplineBasedDecayKt.splineBasedDecay(density), ScrollableKt.getDefaultScrollMotionDurationScale());
            composerImpl.updateRememberedValue(remembered);
        }
        return (DefaultFlingBehavior) remembered;
    }
}
