/*
 * Wraps a one-argument block so that each invocation first runs the block on the argument, then
 * draws that argument's content and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ConsumerBlock extends LambdaBase implements Function1 {
    final Function1 block;

    public ConsumerBlock(Function1 function1) {
        super(1);
        this.block = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        OutlineOwner outlineOwner = (OutlineOwner) obj;
        this.block.invoke(outlineOwner);
        ((DrawScope2) outlineOwner).drawContent();
        return Unit.INSTANCE;
    }
}
