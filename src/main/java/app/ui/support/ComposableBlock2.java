/*
 * Captured-argument closure that, each time it is invoked with a Composer, repeats one
 * ContentBlock2.render call using the state, modifier, colors, lambdas and offsets given at
 * construction. All fields are final, so only the composer differs between invocations. The stored
 * flags are adjusted through updateChangedFlags before render receives them as its mask.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/* Lambda that forwards its captured arguments to ContentBlock2.render */
public final class ComposableBlock2 implements Function2 {
    public final ContentBlock2  block;
    public final BlockState state;
    public final Modifier    scope;
    public final boolean           enabled;
    public final ResourceColors   options;
    public final Function2     contentLambda;
    public final Function3 parameters;
    public final float startOffset;
    public final float endOffset;
    /**
     * Changed mask fixed at construction, so every invocation derives the same mask from it.
     */
    public final int flags;

    public ComposableBlock2(ContentBlock2  block, BlockState state, Modifier scope,
                         boolean enabled, ResourceColors options, Function2 contentLambda,
                         Function3 parameters, float startOffset, float endOffset,
                         int flags) {
        this.block = block; this.state = state; this.scope = scope;
        this.enabled = enabled; this.options = options; this.contentLambda = contentLambda;
        this.parameters = parameters; this.startOffset = startOffset; this.endOffset = endOffset;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, and p2 must be a non-null Integer whose value is otherwise
        // ignored.
        Composer comp = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 0 of flags is always set before the value goes through updateChangedFlags.
        int mask = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        float startOffset = this.startOffset;
        float endOffset = this.endOffset;
        // The composer and the derived mask go last, after the captured arguments.
        block.render(state, scope, enabled, options, contentLambda, parameters, startOffset, endOffset, comp, mask);
        return Unit.INSTANCE;
    }
}
