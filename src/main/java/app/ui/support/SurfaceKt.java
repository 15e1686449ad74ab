/*
 * Compose function that draws a container through PaddingSource, wrapping the two content lambdas
 * and the selected flag in a remembered ContentWrapper. It uses the restart-group protocol: change
 * flags are built from the caller's bits and a check on shape, the body may be skipped, and a
 * restart lambda is registered that calls the function again with the same arguments.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

public abstract class SurfaceKt {
    public static final float CORNER_RADIUS = 16;

    public static final void Surface(Modifier composeContext, boolean selected, Function3 contentColor, Function3 color, Provider2 shape, Composer emptyMarker3, int i) {
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        composer.startRestartGroup(-936125621);
        // An unchanged shape adds 8192, which is the 0x2000 bit the skip test expects; a changed
        // shape adds 16384 instead.
        int i2 = i | 6 | (composer.changed(shape) ? 16384 : 8192);
        Modifier modifier;
        // Skips recomposition when the change flags report nothing new.
        if ((i2 & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = composeContext;
        } else {
            modifier = Modifier.Companion;
            // The body always passes the empty Modifier.Companion, and the same value is captured
            // for restarts.
            LayoutDefaults2.PaddingSource(shape, modifier, null, 0L, 0L, null, AppLogger.rememberLambda(2038576265, new ContentWrapper(color, selected, contentColor), composer), composer,
                    i2 >> 12 & 0xe | 0xc00030, 124);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3(modifier, selected, contentColor, color, shape, i));
        }
    }
}
