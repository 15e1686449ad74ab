/*
 * Mutable holder for a single TextView, null until something assigns it.
 */
package app.ui.support;

import android.widget.TextView;

public final class TextViewHolder {
    public TextView textView;
}
