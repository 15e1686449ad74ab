/*
 * Applies incoming window insets to a DrawerLayout: it passes them to its children, lets it skip
 * drawing when there is no top inset and no background, asks for a new layout, and returns the
 * insets with the system part consumed.
 */
package app.ui.support;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener
implements View.OnApplyWindowInsetsListener {
    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        boolean bl;
        DrawerLayout drawerLayout = (DrawerLayout)view;
        boolean bl2 = windowInsets.getSystemWindowInsetTop() > 0;
        drawerLayout.setChildInsets(windowInsets, bl2);
        // A view with a top inset or a background still needs drawing, so setWillNotDraw gets true
        // only when both are absent.
        if (!bl2 && drawerLayout.getBackground() == null) {
            bl = true;
        } else {
            bl = false;
        }
        drawerLayout.setWillNotDraw(bl);
        drawerLayout.requestLayout();
        windowInsets = windowInsets.consumeSystemWindowInsets();
        return windowInsets;
    }
}
