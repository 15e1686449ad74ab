/*
 * Receives an EditValue, stores it in the owner through applyValue, then passes it to the owner's
 * onValueChange callback when one is set.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ForwardingObserver2 extends LambdaBase implements Function1 {
    final InputValueHolder owner;

    public ForwardingObserver2(InputValueHolder holder) {
        super(1);
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        EditValue value = (EditValue) obj;
        // Because the value is applied first, the callback runs only after the owner already holds
        // the new value.
        this.owner.applyValue(value);
        LambdaBase callback = this.owner.onValueChange;
        if (callback != null) {
            ((Function1) callback).invoke(value);
        }
        return Unit.INSTANCE;
    }
}
