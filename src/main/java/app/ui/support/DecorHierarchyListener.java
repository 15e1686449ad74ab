/*
 * Works as the hierarchy-change listener of the activity's decor view and reacts only to added
 * children. The first SplashScreenView added makes it unregister itself, and nothing else is done
 * with that view.
 */
package app.ui.support;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

/**
 * Watches the decor view of the launcher for the platform splash screen view (API 31+). Once it
 * is added the listener takes itself off the decor, so it fires at most once.
 */
public final class DecorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final NavThemeController controller;
    public final Activity activity;

    public DecorHierarchyListener(NavThemeController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        // Setting null replaces whatever listener the decor holds, so later additions reach no
        // listener at all.
        if (child instanceof SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    /**
     * Removals need no handling, since only an addition can end the watch.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
