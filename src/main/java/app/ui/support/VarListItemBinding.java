/*
 * Data binding for one global-variable list row. Each setter stores its value, sets a dirty bit,
 * notifies the property and requests a rebind. The bits are 1 for globalVar, 2 for item, 4 for
 * enabled and 8 for a full invalidation. executeBindings then updates only the views whose bits
 * are set. release opens the editor activity for the bound variable.
 */
package app.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.R;
import github.tornaco.thanos.android.module.profile.GlobalVarEditorActivity;
import github.tornaco.thanos.android.module.profile.GlobalVarListActivity;

import java.util.List;

public final class VarListItemBinding extends GlobalVarItemBinding implements Releasable {
    public final ClickHandler clickHandler;
    public long dirtyFlags;

    public VarListItemBinding(View view, DataBindingComponent dataBindingComponent) {
        // The four mapBindings lookups pick the container, title, divider and summary views at
        // indices 0, 2, 3 and 1.
        super(dataBindingComponent, view, (RelativeLayout) ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null)[0], (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null)[2], (View) ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null)[3], (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null)[1]);
        // Starts with every bit set, but invalidateAll at the end of the constructor narrows it to
        // 8.
        this.dirtyFlags = -1L;
        // Clears the layout tags that data binding used to locate these views.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(view);
        this.clickHandler = new ClickHandler(this, 8);
        invalidateAll();
    }

    @Override
    public final void setItem(NoOpMarker noOpMarker) {
        this.item = noOpMarker;
        // The lock matches executeBindings, which reads and clears dirtyFlags under the same
        // monitor.
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // app.ui.support.Releasable
    public final void release() {
        GlobalVar globalVar = this.globalVar;
        NoOpMarker noOpMarker = this.item;
        if (noOpMarker != null) {
            // The item must be a GlobalVarListActivity, or this cast throws ClassCastException.
            // The variable itself travels to the editor as the "var" parcelable.
            GlobalVarListActivity activity = (GlobalVarListActivity) noOpMarker;
            int flags = GlobalVarEditorActivity.DEFAULT_FLAGS;
            Bundle bundle = new Bundle();
            bundle.putParcelable("var", globalVar);
            activity.startActivity(new Intent(activity, GlobalVarEditorActivity.class).putExtras(bundle));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setGlobalVar(GlobalVar globalVar) {
        this.globalVar = globalVar;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        String titleText;
        long dirtyFlags;
        List list = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock means that a setter running during
            // binding marks a fresh rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GlobalVar globalVar = this.globalVar;
        String summaryText = null;
        boolean enabled = this.enabled;
        if ((dirtyFlags & 9) != 0) {
            if (globalVar != null) {
                summaryText = globalVar.getName();
                list = globalVar.getStringList();
            }
            // titleView shows the size of the string list through the format resource, and
            // summaryView shows the name. With three strings the format receives 3. A null
            // variable gives 0 and a null summary.
            titleText = String.format(this.titleView.getResources().getString(R.string.module_profile_var_list_item_size), Integer.valueOf(list != null ? list.size() : 0));
        } else {
            titleText = null;
        }
        long j2 = 12 & dirtyFlags;
        boolean zIsEnabled = false;
        if (j2 != 0) {
            if (j2 != 0) {
                // Bits 32 and 16 are set only on this local copy and are not read again below.
                if (enabled) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (enabled) {
                zIsEnabled = true;
            }
        }
        // The click listener is attached only when bit 8 is set, which happens after
        // invalidateAll.
        if ((8 & dirtyFlags) != 0) {
            this.container.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
            TextViewBindingAdapter.setText(this.summaryView, summaryText);
        }
        if ((dirtyFlags & 12) != 0) {
            // The divider is hidden when enabled is true and visible otherwise.
            this.divider.setVisibility(zIsEnabled ? View.GONE : View.VISIBLE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever needs a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // The ids 23, 24 and 8 route to globalVar, item and enabled. Any other id returns false. A
        // null value for id 8 throws when it is unboxed.
        if (23 == variableId) {
            setGlobalVar((GlobalVar) variable);
            return true;
        }
        if (24 == variableId) {
            setItem((NoOpMarker) variable);
            return true;
        }
        if (8 != variableId) {
            return false;
        }
        setEnabled(((Boolean) variable).booleanValue());
        return true;
    }
}
