/*
 * Zero-argument callback that sends host.params.index, wrapped in an IntHolder, to
 * host.controller.actions, then returns true.
 */
package app.ui.support;

public final class SelectionNotifier extends LambdaBase implements Provider2 {
    final Host outer;
    public SelectionNotifier(Host outer) {
        super(0);
        this.outer = outer;
    }
    @Override
    public final Object invoke() {
        Host host = outer;
        host.controller.actions.accept(new IntHolder(host.params.index));
        return true;
    }
}
