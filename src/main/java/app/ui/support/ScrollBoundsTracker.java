package app.ui.support;

import android.view.View;

import androidx.recyclerview.widget.o000oOoO;

/**
 * Both directions return their argument unchanged, and the limits only decide whether Dispatcher4
 * is consulted.
 */
public final class ScrollBoundsTracker implements IndexMapper {
    public int topLimit;
    public int leftLimit;

    // Constructor that sets initial values (left and top)
    public ScrollBoundsTracker(int left, int top) {
        this.leftLimit = left;
        this.topLimit = top;
    }

    public ScrollBoundsTracker() {
    }

    /**
     * Captures the left and top of the holder's view.
     */
    public void captureOffsets(o000oOoO viewHolder) {
        View itemView = viewHolder.OooOOO0;

        // Extract current item view bounds
        int newLeft = itemView.getLeft();
        int newTop = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();

        // Only left and top are kept
        leftLimit = newLeft;
        topLimit = newTop;
    }

    // Checks the index only when it lies within the bounds; the index itself is returned.
    @Override
    public int toVisual(int visualIndex) {
        // The limits cross over: the visual index is bounded by topLimit but checked with
        // leftLimit, and toLogical does the reverse.
        if (visualIndex >= 0 && visualIndex <= topLimit) {
            Dispatcher4.checkVisualIndex(visualIndex, leftLimit, visualIndex);
        }
        return visualIndex;
    }

    @Override
    public int toLogical(int logicalIndex) {
        if (logicalIndex >= 0 && logicalIndex <= leftLimit) {
            Dispatcher4.checkLogicalIndex(logicalIndex, topLimit, logicalIndex);
        }
        return logicalIndex;
    }
}
