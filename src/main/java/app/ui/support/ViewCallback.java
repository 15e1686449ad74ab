/*
 * Callback that binds an AppItem2 to a view.
 */
package app.ui.support;

import android.view.View;

public interface ViewCallback {

    void bindView(final View view, final AppItem2 appItem);
}
