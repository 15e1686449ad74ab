/*
 * ViewBinder that only keeps the NavigationView passed at construction and adds no behaviour of
 * its own.
 */
package app.ui.support;

import com.google.android.material.navigation.NavigationView;

public final class NavigationBinder implements ViewBinder {
    public final NavigationView navigationView;

    public NavigationBinder(NavigationView navigationView) {
        this.navigationView = navigationView;
    }
}
