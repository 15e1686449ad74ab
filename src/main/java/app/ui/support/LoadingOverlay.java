/*
 * Composable renderer that shows an overlay surface for the given loading parameters inside a
 * Compose restart group. It skips drawing when the parameters are unchanged and the composer is
 * skipping. Otherwise it passes the source, start and end times, the scale and a remembered
 * content lambda to the surface. Afterwards it registers a callback that holds this object, the
 * params and the flags for later recomposition.
 */
package app.ui.support;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LoadingOverlay {
    public static final LoadingOverlay INSTANCE;

    static {
        LoadingOverlay sharedLoadingOverlay = new LoadingOverlay();
        INSTANCE = sharedLoadingOverlay;
    }

    public final void render(LoadingParams params, Composer composer, final int flags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(882141204);
        // Adds 4 when params changed or 2 when they did not, merged with the caller's flags; the
        // check below reads the low two bits.
        int bitFlags = (composerImpl.changed(params) ? 4 : 2) | flags;
        // Draws unless the low two bits equal exactly 2 while the composer is skipping.
        if (((bitFlags & 3) != 2 || !composerImpl.getSkipping())) {
            ComposableLambda composableFactory = AppLogger.rememberLambda(1991263321, new ComposeContentLambda3(params, 10), composerImpl);
            float dpValue = params.scale;
            OverlaySurface.show(params.source, null, params.startTime, params.endTime, dpValue, 0.0F, composableFactory, composerImpl, 12582912, 98);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when no scope needs updating, so the callback is registered
        // only when a scope is returned.
        ScopeUpdateScope listenerHolder = composerImpl.endRestartGroup();
        if (listenerHolder != null) {
            listenerHolder.updateScope(new LambdaAdapter(this, params, flags, 13));
        }
    }
}
