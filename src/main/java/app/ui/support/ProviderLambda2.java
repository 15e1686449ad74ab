package app.ui.support;

public final class ProviderLambda2 extends LambdaBase implements Provider2 {

    final ScrollSemanticsNode scrollSemanticsNode;

    public ProviderLambda2(ScrollSemanticsNode scrollSemanticsNode) {
        super(0);
        this.scrollSemanticsNode = scrollSemanticsNode;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        return this.scrollSemanticsNode.pageSource.currentValue();
    }
}
