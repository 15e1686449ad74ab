/*
 * Single-method test that decides whether a given View matches.
 */
package app.ui.support;

import android.view.View;

public interface ViewPredicate {
    boolean matches(View view);
}
