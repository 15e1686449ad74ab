/*
 * A zero-argument callback that clears the value held by the given Holder and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
public final class ClearSlotAction extends Lambda implements Provider2 {
    final Holder this$0;

    public ClearSlotAction(Holder holder) {
        super(0);
        this.this$0 = holder;
    }

    @Override
    public final Object invoke() {
        this.this$0.value = null;
        return Unit.INSTANCE;
    }
}
