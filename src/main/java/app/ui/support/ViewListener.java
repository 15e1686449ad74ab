/*
 * Two callbacks with no return value: one on dismissal, one receiving each attached view.
 */
package app.ui.support;

import android.view.View;

/**
 * The two view callbacks CursorUtils declares as overrides (both left empty there): the owner was
 * dismissed, and a view was attached.
 */
public interface ViewListener {
    void onDismiss();

    void onViewAttached(View view);
}
