/*
 * Zero-argument function whose invoke reads the node's coroutine scope afresh on each call.
 */
package app.ui.support;

public final class ReturnSourceFunction extends LambdaBase implements Provider2 {
    final NestedScrollConnectionNode node;

    public ReturnSourceFunction(NestedScrollConnectionNode nestedScrollConnectionNode) {
        super(0);
        this.node = nestedScrollConnectionNode;
    }

    @Override
    public final Object invoke() {
        return this.node.getCoroutineScope();
    }
}
