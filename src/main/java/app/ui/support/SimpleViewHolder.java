/*
 * A concrete view holder that only wraps the given view, adding nothing to ViewHolderBase.
 */
package app.ui.support;

import android.view.View;

public final class SimpleViewHolder extends ViewHolderBase {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
