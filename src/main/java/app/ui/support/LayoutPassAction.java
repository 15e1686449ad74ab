/*
 * Runs one placement pass over a layout node's children, in four loops around a single placement
 * call. The first loop saves each child's place order, then resets the order to Integer.MAX_VALUE,
 * clears isPlaced and drops InLayoutBlock usage. The second loop clears layoutDirty, and then
 * placeChildren assigns new orders. The third loop compares old and new orders: any change
 * invalidates the parent's z-order and layer, and a child left unplaced has its subtree marked not
 * placed. The last loop copies layoutDirty into placeDirty.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Resets the placement state of the children, places them again and then updates the children
 * whose place order changed in this pass.
 */
public final class LayoutPassAction extends LambdaBase implements Provider2 {

    final MeasurePassDelegate this$0;

    public LayoutPassAction(MeasurePassDelegate delegate) {
        super(0);
        this.this$0 = delegate;
    }

    @Override
    public final Object invoke() {
        LayoutPassState layoutPassState = this.this$0.layoutPassState;
        // The pending count restarts at zero for every pass.
        layoutPassState.pendingCount = 0;
        RecordList children = layoutPassState.owner.getChildren();
        Object[] content = children.content;
        int count = children.size;
        for (int i2 = 0; i2 < count; i2 = i2 + 1) {
            LayoutNode child = (LayoutNode) content[i2];
            MeasurePassDelegate state = child.layoutDelegate.measurePassDelegate;
            state.previousPlaceOrder = state.placeOrder;
            // MAX_VALUE means not placed in this pass. A child that placeChildren reaches gets a
            // real order; one it skips keeps MAX_VALUE, which the third loop detects.
            state.placeOrder = Integer.MAX_VALUE;
            state.isPlaced = false;
            // The InLayoutBlock mark from the previous pass does not carry over into this one.
            if (state.usageByParent == UsageByParent.InLayoutBlock) {
                state.usageByParent = UsageByParent.NotUsed;
            }
        }
        RecordList children2 = this.this$0.layoutPassState.owner.getChildren();
        Object[] content2 = children2.content;
        int count2 = children2.size;
        for (int index2 = 0; index2 < count2; index2 = index2 + 1) {
            LayoutNode child2 = (LayoutNode) content2[index2];
            // Clearing this before placement means that afterwards layoutDirty reflects only what
            // this placement set.
            child2.layoutDelegate.measurePassDelegate.alignmentState.layoutDirty = false;
        }
        // This call must come after both reset loops, because it is what assigns the new place
        // orders compared below.
        this.this$0.getInnerCoordinator().getMeasureResult().placeChildren();
        LayoutNode parent = this.this$0.layoutPassState.owner;
        RecordList children3 = parent.getChildren();
        Object[] content3 = children3.content;
        int count3 = children3.size;
        for (int index3 = 0; index3 < count3; index3 = index3 + 1) {
            LayoutNode child3 = (LayoutNode) content3[index3];
            MeasurePassDelegate childDelegate = child3.layoutDelegate.measurePassDelegate;
            // Example: a child placed second last pass and third now triggers both invalidations.
            // A child still at MAX_VALUE was not placed this time.
            if (childDelegate.previousPlaceOrder != child3.getPlaceOrder()) {
                parent.invalidateZOrder();
                parent.invalidateLayer();
                if (child3.getPlaceOrder() == Integer.MAX_VALUE) {
                    LayoutPassState childState = child3.layoutDelegate;
                    // While measuring, the lookahead delegate is required; checkNotNull throws if
                    // it is null.
                    if (childState.isMeasuring) {
                        LookaheadPassDelegate lookaheadDelegate = childState.lookaheadDelegate;
                        Intrinsics.checkNotNull(lookaheadDelegate);
                        lookaheadDelegate.setPlaced(false);
                    }
                    childState.measurePassDelegate.markSubtreeNotPlaced();
                }
            }
        }
        RecordList children4 = this.this$0.layoutPassState.owner.getChildren();
        Object[] content4 = children4.content;
        int count4 = children4.size;
        for (int index4 = 0; index4 < count4; index4 = index4 + 1) {
            LayoutNode child4 = (LayoutNode) content4[index4];
            AbstractLayoutState lookaheadState = child4.layoutDelegate.measurePassDelegate.alignmentState;
            // placeDirty ends the pass equal to the layoutDirty state that placement produced.
            lookaheadState.placeDirty = lookaheadState.layoutDirty;
        }
        return Unit.INSTANCE;
    }
}
