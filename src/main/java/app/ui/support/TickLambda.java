/*
 * One-argument callback that calls the owner's onTick only while the owner is active and always
 * returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TickLambda extends LambdaBase implements Function1 {
    final TickOwner owner;

    public TickLambda(TickOwner tickOwner) {
        super(1);
        this.owner = tickOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a FloatPacking; any other type throws ClassCastException.
        long value = ((FloatPacking) obj).packedValue;
        TickOwnerBase tickOwnerBase = this.owner;
        if (tickOwnerBase.active) {
            tickOwnerBase.callback.onTick();
        }
        return Unit.INSTANCE;
    }
}
