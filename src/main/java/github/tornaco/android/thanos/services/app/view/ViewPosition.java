/*
 * Mutable holder that pairs a left and top coordinate with a data object; all three can be
 * replaced after construction, and only data is null-checked.
 */
package github.tornaco.android.thanos.services.app.view;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPosition {
    private int left;
    private int top;
    private Object data;

    /**
     * Data must be non-null; left and top are stored as given with no range check.
     */
    public ViewPosition(int left, int top, Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.left = left;
        this.top = top;
        this.data = data;
    }

    public final Object getData() {
        return this.data;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }

    public final void setData(Object data) {
        // A null here throws before the assignment, so the previous data is kept.
        Intrinsics.checkNotNullParameter(data, "<set-?>");
        this.data = data;
    }

    public final void setLeft(int left) {
        this.left = left;
    }

    public final void setTop(int top) {
        this.top = top;
    }
}
