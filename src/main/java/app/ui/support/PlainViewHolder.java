/*
 * Wraps a view in ViewHolderBase without adding fields or behavior.
 */
package app.ui.support;

import android.view.View;

public final class PlainViewHolder extends ViewHolderBase {
    public PlainViewHolder(View view) {
        super(view);
    }
}
