/*
 * No-argument action that clears the node's state, cancels its job, invalidates and traces the
 * node, then always returns true.
 */
package app.ui.support;

public final class ResetStateAction extends LambdaBase implements Provider2 {
    final ResettableNode outer;

    public ResetStateAction(ResettableNode node) {
        super(0);
        this.outer = node;
    }

    @Override
    public final Object invoke() {
        ResettableNode node = this.outer;
        node.state = null;
        TextLayoutUtils.cancelJob(node);
        Translator.invalidateNode(this.outer);
        ComposeUtilsKt.traceIfEnabled(this.outer);
        return Boolean.TRUE;
    }
}
