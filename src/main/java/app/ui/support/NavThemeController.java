/*
 * Prepares the splash screen of a NavActivity. It first applies the post-splash theme to the
 * activity's theme, using a fresh TypedValue. It then installs a hierarchy-change listener on the
 * window's decor view, so that later changes to its children are observed.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import now.fortuitous.thanos.main.NavActivity;

public final class NavThemeController extends WebViewCompatAdapter {

    public final DecorHierarchyListener hierarchyListener;

    public NavThemeController(NavActivity wrapped) {
        super(wrapped);
        // A single listener is built per controller and reused on every setupSplashScreen call.
        this.hierarchyListener = new DecorHierarchyListener(this, wrapped);
    }

    @Override
    public final void setupSplashScreen() {
        NavActivity activity = (NavActivity) wrapped;
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        applyPostSplashTheme(theme, new TypedValue());
        View decorView = activity.getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Setting this replaces any hierarchy-change listener that was on the decor view before.
        viewGroup.setOnHierarchyChangeListener(this.hierarchyListener);
    }
}
