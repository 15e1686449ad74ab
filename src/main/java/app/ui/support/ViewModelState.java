/*
 * Pairs a category with its ops and orders sections by the category's order number, so a sorted
 * list runs from lowest order to highest.
 */
package app.ui.support;

import github.tornaco.thanos.android.ops.model.Op;

import java.util.List;

/**
 * One section of the ops screens: a category and the ops listed under it (AppOpsLoader and
 * SwitchDispatcher build them, OpsItemHeaderBinding shows the category title). Sections sort by
 * the category's order.
 */
public final class ViewModelState implements Comparable<ViewModelState> {
    public final OpsCategory category;
    public final List<Op> ops;

    public ViewModelState(OpsCategory category, List<Op> ops) {
        this.category = category;
        this.ops = ops;
    }

    /**
     * A section without ops is left out of the lists.
     */
    public boolean isEmpty() {
        return ops.isEmpty();
    }

    @Override
    public int compareTo(ViewModelState other) {
        // Integer.compare gives -1, 0 or 1 without subtracting, so extreme orders cannot overflow;
        // orders 1 and 3 give -1, and two equal orders give 0.
        return Integer.compare(category.order, other.category.order);
    }
}
