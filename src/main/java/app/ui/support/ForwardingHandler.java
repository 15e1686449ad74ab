/*
 * Kotlin one-argument lambda that casts its argument to an InputEvent, forwards it to the
 * enclosing input connection's onEvent and returns Unit.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
public final class ForwardingHandler extends LambdaBase implements Function1 {
    final ActiveInputConnection this$0;

    public ForwardingHandler(ActiveInputConnection inputConnection) {
        super(1);
        this.this$0 = inputConnection;
    }

    @Override
    public final Object invoke(Object p0) {
        InputEvent event = (InputEvent) p0;
        this.this$0.onEvent(event);
        return Unit.INSTANCE;
    }
}
