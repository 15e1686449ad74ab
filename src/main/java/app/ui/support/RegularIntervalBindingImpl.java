/*
 * Data binding for a row with an app title, a divider and a clickable root, fed by three
 * variables: an owner-name callback, a StartRule app and a visible flag. Each setter stores its
 * value, sets its bit in dirtyFlags under the object lock, notifies the property id and requests a
 * rebind. executeBindings then takes the mask, clears it, and updates only the views whose inputs
 * are marked. release hands the current app to the owner-name callback.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class RegularIntervalBindingImpl extends ViewDataBindingBase implements Releasable {

    public final ClickHandler clickListener;

    /**
     * Pending-change bits: 1 is owner name, 2 is app, 4 is visible and 8 is a full refresh; the
     * constructor's -1 is replaced by 8 when it calls invalidateAll.
     */
    public long dirtyFlags;

    public RegularIntervalBindingImpl(final View view, DataBindingComponent bindingComponent) {
        // mapBindings collects three views; the private constructor reads the root from slot 0,
        // the title from slot 1 and the divider from slot 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    public final void setOwnerName(Callback6 callback) {
        mOwnerName = callback;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        // Property id 17 is the same id that setVariable routes to this setter.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void release() {
        // Passes the current app, which may be null, to the callback; nothing happens when no
        // callback is set.
        Callback6 oldUser = mOwnerName;
        StartRule oldViewModel = mApp;

        if (oldUser != null) {
            oldUser.onResult(oldViewModel);
        }
    }

    private RegularIntervalBindingImpl(DataBindingComponent component,
                                       final View view,
                                       Object[] bindings) {
        super(component, view, (RelativeLayout) bindings[0], (View) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        itemRoot.setTag(null);
        divider.setTag(null);
        appTitle.setTag(null);

        setRootTag(view);
        // One ClickHandler is created per binding and is attached to the root during a
        // full-refresh pass.
        this.clickListener = new ClickHandler(this, 8);
        this.invalidateAll();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setApp(StartRule rule) {
        mApp = rule;
        synchronized (this) {
            dirtyFlags = dirtyFlags | 2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long data;
        boolean dirtyFlagsLocal;
        StartRule viewModelLocal;
        String userName = null;
        int dirtyFlag;

        synchronized (this) {
            // Copying and zeroing the mask under the lock means a setter that runs during binding
            // sets fresh bits for the next pass, so its change is not lost.
            data = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Get the view model and visible flag
        viewModelLocal = mApp;
        dirtyFlagsLocal = mVisible;

        // Get the title text
        if ((dirtyFlag = (data & 0xaL) != 0L ? 1 : 0) != 0
            && viewModelLocal != null) {
            // The title is read from StartRule.raw when bit 2 or 8 is set (0xa is 8|2); a null app
            // sets the title text to null.
            userName = viewModelLocal.raw;
        }

        // Compute the divider visibility
        int visible = View.VISIBLE;
        // 0xc is 8|4, so the divider is recomputed when visible changes or on a full refresh.
        if ((dirtyFlag = (data & 0xcL) != 0L ? 1 : 0) != 0) {
            if (dirtyFlag != 0) {
                if (dirtyFlagsLocal)
                    data = data | 32L;
                else
                    data = data | 16L;
            }
            if (dirtyFlagsLocal) {
                // The flag is inverted: visible true hides the divider with GONE, and false leaves
                // it VISIBLE.
                visible = View.GONE;
            }
        }

        // Set the click listener
        if ((data & 8L) != 0L) {
            // The listener is attached only on a full refresh, such as the first pass after
            // construction, and not when only app or visible changed.
            itemRoot.setOnClickListener(clickListener);
        }

        // Set the divider visibility
        if ((data & 0xcL) != 0L) {
            this.divider.setVisibility(visible);
        }

        // Set the title text
        if ((data & 0xaL) != 0L) {
            TextViewBindingAdapter.setText(appTitle, userName);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 8 instead of OR-ing into it; every check in executeBindings
            // includes bit 8, so the next pass refreshes the title, the divider and the listener.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, final Object object, int index) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // Ids 17, 16 and 8 map to owner name, app and visible; a value of the wrong type throws
        // ClassCastException, and a null visible value throws on unboxing.
        if (17 == variableId) {
            this.setOwnerName((Callback6) variable);
            return true;
        } else if (16 == variableId) {
            this.setApp((StartRule) variable);
            return true;
        } else if (8 == variableId) {
            this.setVisible((Boolean) variable);
            return true;
        } else {
            return false;
        }
    }
}
