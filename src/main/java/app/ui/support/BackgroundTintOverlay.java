/*
 * Adds an invisible overlay view as the first child of the given view group and records the
 * group's solid background color. The current and default insets both start as none. The overlay
 * gets an elevation callback and a window-insets listener, and both are built around this object,
 * so they share its state.
 */
package app.ui.support;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class BackgroundTintOverlay {
    public final ArrayList listeners = new ArrayList();
    public Insets defaultState;
    public final OverlayView overlayView;
    public Insets currentState;
    public int backgroundColor;

    public BackgroundTintOverlay(ViewGroup viewGroup) {
        this.currentState = Insets.NONE;
        this.defaultState = this.currentState;
        Drawable background = viewGroup.getBackground();
        // Only a ColorDrawable background gives a color. Any other background, or none, leaves the
        // color as 0.
        this.backgroundColor = background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : 0;
        this.overlayView = new OverlayView(this, viewGroup.getContext(), viewGroup);
        // The overlay never draws itself, so the framework can skip its drawing pass.
        this.overlayView.setWillNotDraw(true);
        SwitchDispatcher switchDispatcher = new SwitchDispatcher(this, 11);
        WeakHashMap weakHashMap = ViewInsetsSupport.sTags;
        ViewElevation.setElevationCallback(this.overlayView, switchDispatcher);
        ViewInsetsSupport.setOnApplyWindowInsetsListener(this.overlayView, new OverlayInsetsListener(this));
        // Index 0 places the overlay before every existing child, so it is drawn first, behind
        // them.
        viewGroup.addView(this.overlayView, 0);
    }
}
