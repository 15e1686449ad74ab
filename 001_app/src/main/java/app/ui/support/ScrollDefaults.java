package app.ui.support;

import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.view.ViewConfiguration;

public abstract class ScrollDefaults {
    /**
     * Read once, when the class loads.
     */
    public static final float scrollFriction = ViewConfiguration.getScrollFriction();

    public static final DefaultFling rememberFling(Composer emptyMarker3) {
        StateHolderFactory staticProvidableCompositionLocal = CompositionLocals.DENSITY;
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        Density density = (Density) composerImpl.consume(staticProvidableCompositionLocal);
        // The fling is rebuilt when density changes, because its decay is built from density;
        // otherwise the remembered one is reused.
        boolean densityChanged = composerImpl.changed(density.getDensity());
        Object remembered = composerImpl.rememberedValue();
        if (densityChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new DefaultFling(new FlingDecay(density));
            composerImpl.updateRememberedValue(remembered);
        }
        return (DefaultFling) remembered;
    }
}
