/*
 * A FrameLayout whose visibility depends on three flags: dividersEnabled, expanded and
 * onlyShowWhenExpanded. Each flag setter stores its value and calls updateVisibility, so the view
 * reflects the latest combination at once; the checkable, checked, icon and title setters have no
 * effect.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public final class MenuItemView extends FrameLayout implements ExpandableToggle {
    public boolean onlyShowWhenExpanded;

    public boolean expanded;
    public boolean dividersEnabled;

    public void setCheckable(boolean checkable) {
    }

    public void setChecked(boolean checked) {
    }

    /**
     * Overrides without calling super, so the view's own enabled state never changes.
     */
    @Override
    public void setEnabled(boolean enabled) {
    }

    public void setIcon(Drawable drawable) {
    }

    public void setTitle(CharSequence title) {
    }

    public final void updateVisibility() {
        // VISIBLE (0) only when dividers are enabled and the view is expanded or not limited to
        // the expanded state; otherwise GONE (8). Example: dividers on, collapsed,
        // onlyShowWhenExpanded true gives 8.
        int visibility = dividersEnabled ? expanded || !onlyShowWhenExpanded ? 0 : 8 : 8;
        setVisibility(visibility);
    }

    @Override
    public final void initialize(ActionHost actionHost) {
        // The host is ignored; only the current flags are applied.
        updateVisibility();
    }

    public MenuItemView(Context context) {
        super(context);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public ActionHost getItemData() {
        return null;
    }

    public void setDividersEnabled(boolean dividersEnabled) {
        this.dividersEnabled = dividersEnabled;
        updateVisibility();
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        updateVisibility();
    }

    @Override
    public void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded) {
        this.onlyShowWhenExpanded = onlyShowWhenExpanded;
        updateVisibility();
    }
}
