/*
 * Array adapter whose item ids are the row positions and that reports those ids as stable.
 */
package app.ui.support;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    @Override
    public final long getItemId(int position) {
        // An item keeps its id only while its position stays the same.
        return (long)position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    public StableIdArrayAdapter(Context context, int resource, int textViewId, Object[] objects) {
        super(context, resource, textViewId, objects);
    }
}
