/*
 * A FrameLayout that holds ghost views on a host view's overlay. It throws if a child is added
 * while the attached flag is false. When its last child is removed, it detaches itself by clearing
 * the host's ghost_view_holder tag and removing itself from the host overlay. A static helper
 * lists a view together with its ancestors, outermost first.
 */
package app.ui.support;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.transition.R;

import java.util.ArrayList;

public final class GhostViewHolder extends FrameLayout {

    public ViewGroup hostView;
    public boolean attached;

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    public GhostViewHolder(Context context) {
        super(context);
    }

    @Override
    public final void onViewAdded(View child) {
        if (!attached) {
            throw new IllegalStateException("This GhostViewHolder is detached!");
        }
        super.onViewAdded(child);
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        // Either case counts as the last child leaving. In the first, the removed child is still
        // counted as the only one. In the second, it is already gone. hostView must be set by now
        // or clearing the tag fails.
        if ((getChildCount() == 1 && getChildAt(0) == child) || getChildCount() == 0) {
            int ghost_view_holder = R.id.ghost_view_holder;
            hostView.setTag(ghost_view_holder, null);
            hostView.getOverlay().remove(this);
            // Resetting the flag makes any later onViewAdded throw until the flag is set again.
            attached = false;
        }
    }

    /**
     * The recursion reaches the outermost ViewGroup ancestor before any view is added, so
     * ancestors come first. For C inside B inside A, the list becomes [A, B, C]. The recursion
     * stops at the first parent that is not a ViewGroup.
     */
    public static void collectViewHierarchy(View view, ArrayList<View> views) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            collectViewHierarchy((View) parent, views);
        }
        views.add(view);
    }
}
