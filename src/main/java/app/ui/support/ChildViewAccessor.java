package app.ui.support;

import android.view.View;

/**
 * Provides access to the child views of a parent.
 */
public interface ChildViewAccessor {

    int getChildCount();

    /**
     * The index is a position among the children counted by getChildCount.
     */
    View getChildAt(int index);

    int getDecoratedEnd(View view);

    int indexOfChild(View view);

    int getVisibleCount();
}
