/*
 * Captures the arguments of a ScreenContent.content call so the composable can be invoked again
 * later as a two-argument function. Each invocation replays the same arguments with the Composer
 * it is passed.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ScreenContentLambda2 implements Function2 {
    public final TransformSpec state;
    public final Modifier theme;
    public final MultiFunction2 navigator;
    public final long minWidth;
    public final long maxWidth;
    public final float weight;
    public final FloatSource shape;
    /**
     * Whatever its name, this holds the lambda that is forwarded as the content argument.
     */
    public final ComposableLambda colors;
    public final int flags;

    public ScreenContentLambda2(TransformSpec transformSpec, Modifier composeContext, MultiFunction2 multiFunction2, long j, long j2, float f, FloatSource floatSource, ComposableLambda composableLambda, int i) {
        this.state = transformSpec;
        this.theme = composeContext;
        this.navigator = multiFunction2;
        this.minWidth = j;
        this.maxWidth = j2;
        this.weight = f;
        this.shape = floatSource;
        this.colors = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the stored flags before calling ChangedFlags.update, so flags 6
        // becomes 7; the second invoke argument is never read.
        int changed = ChangedFlags.update(this.flags | 1);
        ComposableLambda content = this.colors;
        ScreenContent.content(this.state, this.theme, this.navigator, this.minWidth, this.maxWidth, this.weight, this.shape, content, composer, changed);
        return Unit.INSTANCE;
    }
}
