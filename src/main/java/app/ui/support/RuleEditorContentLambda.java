/*
 * Wraps a three-argument content function as a two-argument function that takes a Composer and a
 * changed-flags value, then renders the stored content through EffectHelper.renderContent using
 * the flags saved at construction.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class RuleEditorContentLambda extends Lambda implements Function2 {
    final Function3 content;
    final int changed;

    public RuleEditorContentLambda(Function3 content, int changed) {
        super(2);
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // Only the flags captured at construction reach the render call, always with bit 0 set
        // before interleaving.
        EffectHelper.renderContent(this.content, typedComposer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is returned because the Kotlin function interface expects an object result.
        return Unit.INSTANCE;
    }
}
