/*
 * Returns the latest load-state update from the owner's state source when it is a REFRESH update.
 * It returns null when the latest list is empty, when the last item is another kind of value, or
 * when the update has another load type.
 */
package app.ui.support;

public final class RefreshStateSupplier extends LambdaBase implements ProviderOfALambda {
    final OwnerHost this$0;

    public RefreshStateSupplier(OwnerHost ownerHost) {
        super(0);
        this.this$0 = ownerHost;
    }

    @Override
    public final Object invoke() {
        FlowValue lastOrNull = (FlowValue) CollectionUtils2.lastOrNull(this.this$0.state.source.current.latest());
        if (lastOrNull != null && (lastOrNull instanceof LoadStateUpdate)) {
            LoadStateUpdate val = (LoadStateUpdate) lastOrNull;
            if (val.loadType == LoadType.REFRESH) {
                return val;
            }
        }
        return null;
    }
}
