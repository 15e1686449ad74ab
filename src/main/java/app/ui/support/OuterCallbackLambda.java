/*
 * A no-argument callback bound to a LayoutOwner; it calls Layouter.refresh on the owner and
 * returns Unit.
 */
package app.ui.support;

public final class OuterCallbackLambda extends LambdaBase implements Provider2 {

    final LayoutOwner this$0;

    public OuterCallbackLambda(LayoutOwner owner) {
        super(0);
        this.this$0 = owner;
    }

    @Override
    public final Object invoke() {
        Layouter.refresh(this$0);
        return kotlin.Unit.INSTANCE;
    }
}
