/*
 * Two-argument callback that installs on the given LayoutNode a new StatePolicy built from the
 * owner's current state, the passed function and that state's label.
 */
package app.ui.support;

public final class SetContentLambda extends LambdaBase implements Function2 {

    final ViewStateOwner outer;

    public SetContentLambda(ViewStateOwner owner) {
        super(2);
        this.outer = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LayoutNode set = (LayoutNode) obj;
        Function2 up = (Function2) obj2;
        ViewState2 state = this.outer.getState();
        set.setPolicy(new StatePolicy(state, up, state.label));
        return Unit.INSTANCE;
    }
}
