/*
 * Data-binding class for a layout with an app bar, toolbar and container and no bound variables,
 * so binding work reduces to a dirty flag.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import github.tornaco.android.thanos.R;

public final class PluginListActivityBinding extends BaseBinding {

    public static final SparseIntArray idToIndex;

    static {
        // Maps each view's resource id to its slot index, 1 to 3.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.appbar, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.container, 3);
    }

    public long pendingFlags = 0;

    public PluginListActivityBinding(Object root, View rootView, int index) {
        super(root, rootView, index);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind; clearing the flag under the lock ends the pending state that
            // invalidateAll set.
            pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }
}
