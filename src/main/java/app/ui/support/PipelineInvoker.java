/*
 * Two-argument callback that carries a fixed set of values into a composition. The constructor
 * captures a content object and eight arguments. Each invoke call forwards them to context.render
 * together with the Composer it receives and a flags value, then returns Unit.INSTANCE.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PipelineInvoker implements BiCallback {
    public final PipelineContent context;
    public final Provider2 action;
    public final Modifier scope;
    public final boolean enabled;
    public final ThreeKey listener;
    public final EdgeInsets handler;
    public final SizeSet processor;
    public final CoroutineScopeHolder sink;
    public final ContentLambda callback;

    public PipelineInvoker(
            PipelineContent context,
            Provider2 action,
            Modifier scope,
            boolean enabled,
            ThreeKey listener,
            EdgeInsets handler,
            SizeSet processor,
            CoroutineScopeHolder sink,
            ContentLambda callback,
            int changed) {
        this.context = context;
        this.action = action;
        this.scope = scope;
        this.enabled = enabled;
        this.listener = listener;
        this.handler = handler;
        this.processor = processor;
        this.sink = sink;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be an Composer and the second an Integer, otherwise the
        // casts throw ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The flags passed to render are produced by updateChangedFlags from a fixed constant.
        int i =
                RecomposeScopeImplKt.updateChangedFlags(805306375);
        // Arguments reach render in the order the constructor took them, followed by the composer
        // and the flags, matching render's parameter order.
        context.render(
                action,
                scope,
                enabled,
                listener,
                handler,
                processor,
                sink,
                callback,
                composer,
                i);
        return Unit.INSTANCE;
    }
}
