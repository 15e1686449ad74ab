/*
 * A Checkable that exposes its id and accepts an internal check-change listener.
 */
package app.ui.support;

import android.widget.Checkable;

public interface InternalCheckable extends Checkable {
    int getId();

    void setInternalOnCheckedChangeListener(Marker31 marker31);
}
