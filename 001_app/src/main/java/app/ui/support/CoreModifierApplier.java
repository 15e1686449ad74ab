package app.ui.support;

public final class CoreModifierApplier extends LambdaBase implements SingleArgFunction {
    final Modifier2 coreModifier;
    final LayoutTreeNode layoutNode;

    public CoreModifierApplier(LayoutTreeNode layoutNode2, Modifier2 modifier2) {
        super(1);
        this.layoutNode = layoutNode2;
        this.coreModifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj) {
        Modifier2 modifier = (Modifier2) obj;
        // The core modifier is appended after the incoming one, so it always comes last in the
        // chain set on the node.
        this.layoutNode.setModifier(modifier.then(this.coreModifier));
        return UnitResult.INSTANCE;
    }
}
