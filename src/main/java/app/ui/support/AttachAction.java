/*
 * Attaches a shared view state to a layout node and keeps that state's item differ in step with
 * the owning holder.
 */
package app.ui.support;

public final class AttachAction extends LambdaBase implements Function2 {
    final ViewStateHolder outer;

    public AttachAction(ViewStateHolder p) {
        super(2);
        this.outer = p;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewState2 viewState;
        LayoutNode node = (LayoutNode)obj;
        ViewStateHolder viewStateHolder = (ViewStateHolder)obj2;
        ViewStateHolder viewStateHolder2 = this.outer;
        viewState = node.viewState;
        // The view state is created only on first attach, so later calls reuse the one stored on
        // the node.
        if (viewState == null) {
            viewState = new ViewState2(node, viewStateHolder2.differ);
            node.viewState = viewState;
        }
        viewStateHolder2.viewState = viewState;
        this.outer.getViewState().reset();
        ViewState2 viewState1 = this.outer.getViewState();
        // The update and relayout run only when the differ actually changes, so repeated attaches
        // with the same differ cost nothing.
        if (viewState1.itemDiffer != this.outer.differ) {
            viewState1.itemDiffer = this.outer.differ;
            viewState1.update(false);
            LayoutNode.requestRelayout(viewState1.layoutNode, false, 7);
        }
        return Unit.INSTANCE;
    }
}
