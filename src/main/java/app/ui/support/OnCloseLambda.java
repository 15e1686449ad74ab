/*
 * One-argument function that casts its argument to FloatPacking, runs the stored onClose provider
 * and returns Unit.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
public final class OnCloseLambda extends LambdaBase implements Function1 {
    final Provider2 onClose;

    public OnCloseLambda(Provider2 onClose) {
        super(1);
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj) {
        long packed = ((FloatPacking) obj).packedValue;
        onClose.invoke();
        return Unit.INSTANCE;
    }
}
