/*
 * Builds the accessibility actions for a modal sheet. invoke receives a semantics receiver and
 * casts it to MutableText, then sets expand, partial-expand and collapse actions on it, labelled
 * with the strings given to the constructor. The sheet state decides which actions appear: its
 * anchor count, its current value and its skipHiddenState flag. Each action wraps an AnchorLambda
 * that holds the stored scope and state. invoke returns Unit whether or not it added any action.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class DrawerAnchorUpdater implements Function1 {
    public final String $collapseLabel;
    public final boolean $expandable;
    public final String $expandActionLabel;
    public final String $partialExpandLabel;
    public final ModalSheetController $state;
    public final CoroutineScope2 $scope;

    /**
     * The labels are passed in the order expand, partial-expand, collapse, but the fields are
     * declared in a different order. Keep the argument order when adding call sites.
     */
    public DrawerAnchorUpdater(ModalSheetController modalSheetController, boolean z, String str, String str2, String str3, CoroutineScope2 coroutineScope) {
        this.$state = modalSheetController;
        this.$expandable = z;
        this.$expandActionLabel = str;
        this.$partialExpandLabel = str2;
        this.$collapseLabel = str3;
        this.$scope = coroutineScope;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        ScrollCallback2 scrollCallback2 = (ScrollCallback2) obj;
        // Actions are offered only when the draggable state has at least two anchors and the sheet
        // is expandable. With a single anchor there is nowhere to move, so the receiver is left
        // untouched.
        if (((Map) this.$state.draggableState.getAnchors().map).size() > 1 && this.$expandable) {

            // From PartiallyExpanded, only the expand action is considered. From any other current
            // value, only the partial-expand action is considered, so the two are never set in the
            // same call.
            if (this.$state.getCurrentValue() == SheetValue.PartiallyExpanded) {
                // The action is added only if decayFunction returns true for the target value. A
                // false result leaves that action out, while the collapse check below still runs.
                if (((Boolean) this.$state.draggableState.decayFunction.invoke(SheetValue.Expanded)).booleanValue()) {
                    // The third AnchorLambda argument chooses the behaviour: 0 for expand, 1 for
                    // partial-expand and 2 for collapse.
                    AnchorLambda anchorLambda = new AnchorLambda(this.$scope, this.$state, 0);
                    ActionKey[] actionKeyArr = AccessibilityActions.actions;
                    ((MutableText) scrollCallback2).set(AccessibilityKeys.expandKey, new AccessibilityActionLambda(this.$expandActionLabel, anchorLambda));
                }
            } else {
                if (((Boolean) this.$state.draggableState.decayFunction.invoke(SheetValue.PartiallyExpanded)).booleanValue()) {
                    AnchorLambda anchorLambda2 = new AnchorLambda(this.$scope, this.$state, 1);
                    ActionKey[] actionKeyArr2 = AccessibilityActions.actions;
                    ((MutableText) scrollCallback2).set(AccessibilityKeys.partialExpandKey, new AccessibilityActionLambda(this.$partialExpandLabel, anchorLambda2));
                }
            }
            // Collapse is offered from every current value unless the state skips its hidden
            // value. It does not depend on the decayFunction check.
            if (!this.$state.skipHiddenState) {
                AnchorLambda anchorLambda3 = new AnchorLambda(this.$scope, this.$state, 2);
                ActionKey[] actionKeyArr3 = AccessibilityActions.actions;
                ((MutableText) scrollCallback2).set(AccessibilityKeys.collapseKey, new AccessibilityActionLambda(this.$collapseLabel, anchorLambda3));
            }
        }
        return Unit.INSTANCE;
    }
}
