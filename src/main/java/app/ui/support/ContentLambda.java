/*
 * Captures the arguments of one composable call so that Compose can run it later as a two-argument
 * function. Each invoke forwards the stored painter, modifier, shape, the two long values, the
 * elevation and the content lambda to ComposeRunner.SettingsHeader, together with the current
 * Composer.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import kotlin.jvm.functions.Function2;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
public final class ContentLambda implements Function2 {
    public final long $alignment;
    public final long $alpha;
    public final ComposableLambda $content;
    public final Provider2 $painter;
    public final Modifier $parentSurfaceState;
    public final Shape $shape;
    public final FloatingActionButtonElevation $state;

    /**
     * The elevation argument is stored as $state and the ComposableLambda as $content; the trailing
     * int is ignored.
     */
    public ContentLambda(Provider2 painter, Modifier parentSurfaceState, Shape shape, long alignment, long alpha, FloatingActionButtonElevation content, ComposableLambda composeContext, int i) {
        this.$painter = painter;
        this.$parentSurfaceState = parentSurfaceState;
        this.$shape = shape;
        this.$alignment = alignment;
        this.$alpha = alpha;
        this.$state = content;
        this.$content = composeContext;
    }

    /**
     * The second argument is ignored. The flags passed on are always the same constant run through
     * updateChangedFlags, so the forwarded call receives identical flags on every invocation.
     */
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(12582913);
        ComposeRunner.SettingsHeader(this.$painter, this.$parentSurfaceState, this.$shape, this.$alignment, this.$alpha, this.$state, this.$content, composer, interleaveBits);
        return Unit.INSTANCE;
    }
}
