package app.ui.support;

public final class MaterializeComposer extends LambdaBase implements Function2 {
    final EmptyMarker3 composer;

    public MaterializeComposer(EmptyMarker3 EmptyMarker3) {
        super(2);
        this.composer = EmptyMarker3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier2 modifier = (Modifier2) obj;
        Modifier2 element = (DescriptionEntry) obj2;
        // Acts as a fold step. A composed element is first built by its three-argument factory
        // with this composer, then chained onto the accumulated modifier.
        if (element instanceof ComposedElement) {
            Function3 factory = ((ComposedElement) element).factory;
            ActivityNavigator.checkArity(3, factory);
            element = ActivityNavigator.materialize(this.composer, (Modifier2) factory.invoke(ComposeContext.INSTANCE, this.composer, 0));
        }
        return modifier.then(element);
    }
}
