/*
 * Implements one row of the replacement list. It shows the app's label and icon, the source and
 * target component names, and a divider that is hidden on the last row, and it forwards row clicks
 * to the listener. Each setter stores its variable, sets its own dirty bit and requests a rebind;
 * executeBindings then takes the bits and updates only the views that depend on the variables that
 * changed. The listener and item view have bits but drive no view. Instead,
 * _internalCallbackOnClick, the method of the callback listener interface this class implements,
 * reads them when the row is clicked.
 */
package github.tornaco.android.thanox.module.activity.trampoline.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.content.ComponentName;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import github.tornaco.android.thanos.common.CommonDataBindingAdapters;
import github.tornaco.android.thanox.module.activity.trampoline.BR;
import github.tornaco.android.thanox.module.activity.trampoline.R;

public class ModuleActivityTrampolineCompReplacementListItemBindingImpl extends ModuleActivityTrampolineCompReplacementListItemBinding implements github.tornaco.android.thanox.module.activity.trampoline.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no views looked up by id, every view in the row is found by its tag, in slots 0 to
        // 5.
        sViewsWithIds = null;
    }

    /**
     * One click handler for the whole row, created once and attached on a full bind. Its source id
     * of 1 is the value passed on to _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;

    public ModuleActivityTrampolineCompReplacementListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, one for each view: root, icon, label, from, to and divider (indices 0 to 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ModuleActivityTrampolineCompReplacementListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, because none of the variables is an observable, so onFieldChange
        // never has anything to handle.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // Each tag used to locate a view is cleared once the field holds that view's reference.
        this.appItemRoot.setTag(null);
        this.appLabel.setTag(null);
        this.divider.setTag(null);
        this.from.setTag(null);
        this.icon.setTag(null);
        this.to.setTag(null);
        setRootTag(root);
        // Created before invalidateAll because bit 0x20, set by invalidateAll, is what attaches it
        // to appItemRoot in executeBindings.
        mCallback1 = new github.tornaco.android.thanox.module.activity.trampoline.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 matches every mask in executeBindings (0x21, 0x24, 0x28 and 0x20), so all views
            // are bound on the next pass. The branch bits 0x40 and above are derived there, not
            // set here.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable is registered in this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id, so the caller can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (BR.app == variableId) {
            setApp((github.tornaco.android.thanos.core.pm.AppInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineItemClickListener) variable);
        }
        else if (BR.isLastOne == variableId) {
            setIsLastOne((java.lang.Boolean) variable);
        }
        else if (BR.replacement == variableId) {
            setReplacement((github.tornaco.android.thanos.core.app.component.ComponentReplacement) variable);
        }
        else if (BR.itemView == variableId) {
            setItemView((android.view.View) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 re-runs the label and icon bindings on the next pass.
     */
    public void setApp(@Nullable github.tornaco.android.thanos.core.pm.AppInfo App) {
        this.mApp = App;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.app);
        super.requestRebind();
    }
    /**
     * Bit 0x4 re-runs only the divider visibility.
     */
    public void setIsLastOne(boolean IsLastOne) {
        this.mIsLastOne = IsLastOne;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isLastOne);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in none of the masks in executeBindings, so this only changes what the next
     * click passes along; no view is updated.
     */
    public void setItemView(@Nullable android.view.View ItemView) {
        this.mItemView = ItemView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.itemView);
        super.requestRebind();
    }
    /**
     * Bit 0x2 likewise matches no mask, so the new listener takes effect on the next click without
     * any view being rebound.
     */
    public void setListener(@Nullable github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineItemClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the from and to texts.
     */
    public void setReplacement(@Nullable github.tornaco.android.thanos.core.app.component.ComponentReplacement Replacement) {
        this.mReplacement = Replacement;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.replacement);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step. The bits ORed in below (0x40 to
            // 0x200) live only in this local copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        github.tornaco.android.thanos.core.pm.AppInfo app = mApp;
        java.lang.String appAppLabel = null;
        java.lang.String appLabelAppInstalledViewResourcesGetStringRString = null;
        boolean isLastOne = mIsLastOne;
        java.lang.String toFlattenToString = null;
        github.tornaco.android.thanos.core.app.component.ComponentReplacement replacement = mReplacement;
        java.lang.String fromFlattenToString = null;
        boolean appNotNull = false;
        int isLastOneViewGONEViewVISIBLE = 0;

        // 0x21 means the app changed or everything was invalidated. The null check then picks a
        // branch bit: 0x80 when there is an app and 0x40 when there is none.
        if ((dirtyFlags & 0x21L) != 0) {
                // read app != null
                appNotNull = (app) != (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (appNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x24 means isLastOne changed or everything was invalidated. For example,
        // setIsLastOne(true) gives flags 0x4 and the divider value GONE, while false gives
        // VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (isLastOne) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isLastOne ? View.GONE : View.VISIBLE
                isLastOneViewGONEViewVISIBLE = ((isLastOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x28 means the replacement changed or everything was invalidated. A null replacement, or
        // a null from or to component, leaves the corresponding text null.
        if ((dirtyFlags & 0x28L) != 0) {
                ComponentName replacementTo = null;
                ComponentName replacementFrom = null;

                if (replacement != null) {
                    // read replacement.to
                    replacementTo = replacement.to;
                    // read replacement.from
                    replacementFrom = replacement.from;
                }


                // read replacement.to.flattenToString()
                toFlattenToString = (replacementTo) != null ? (replacementTo).flattenToString() : (null);
                // read replacement.from.flattenToString()
                fromFlattenToString = (replacementFrom) != null ? (replacementFrom).flattenToString() : (null);
        }
        // The label is read only in the 0x80 branch, that is when app is non-null, so getAppLabel
        // is never called on null.
        if (((dirtyFlags & 0x80L) != 0)) {


                // read app.appLabel
                appAppLabel = (app) != null ? (app).getAppLabel() : (null);
        }
        // Example: setApp(null) gives flags 0x1, so appNotNull is false and bit 0x40 is set
        // instead of 0x80. appAppLabel stays null, and the label shows the not-installed string
        // taken from the view's resources.
        if ((dirtyFlags & 0x21L) != 0) {



                // read appNotNull ? app.appLabel : appLabel.getResources().getString(R.string.module_activity_trampoline_app_not_installed)
                appLabelAppInstalledViewResourcesGetStringRString = ((appNotNull) ? (appAppLabel) : (appLabel.getResources().getString(R.string.module_activity_trampoline_app_not_installed)));
        }
        // Only a full invalidation attaches the click handler. Because the handler reads the
        // variables itself at click time, later setters need not touch it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.appItemRoot.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            TextViewBindingAdapter.setText(this.appLabel, appLabelAppInstalledViewResourcesGetStringRString);
            // The icon adapter is called with app even when app is null.
            CommonDataBindingAdapters.setAppIcon(this.icon, app);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // GONE removes the divider from layout, so the last row reserves no space for it.
            this.divider.setVisibility(isLastOneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // flattenToString joins the package and full class name with a slash; for example,
            // package a.b with class a.b.Main shows as a.b/a.b.Main.
            TextViewBindingAdapter.setText(this.from, fromFlattenToString);
            TextViewBindingAdapter.setText(this.to, toFlattenToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // itemView
        android.view.View itemView = mItemView;
        // listener
        github.tornaco.android.thanox.module.activity.trampoline.ActivityTrampolineItemClickListener listener = mListener;
        // replacement
        github.tornaco.android.thanos.core.app.component.ComponentReplacement replacement = mReplacement;



        // Uses the current mItemView, mListener and mReplacement at click time rather than the
        // values of the last bind. sourceId is not checked, because this row has a single
        // callback.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            // Passes the item view and the replacement, either of which may be null; with no
            // listener the click is ignored above.
            listener.onItemClick(itemView, replacement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): app
        flag 1 (0x2L): listener
        flag 2 (0x4L): isLastOne
        flag 3 (0x8L): replacement
        flag 4 (0x10L): itemView
        flag 5 (0x20L): null
        flag 6 (0x40L): app != null ? app.appLabel : appLabel.getResources().getString(R.string.module_activity_trampoline_app_not_installed)
        flag 7 (0x80L): app != null ? app.appLabel : appLabel.getResources().getString(R.string.module_activity_trampoline_app_not_installed)
        flag 8 (0x100L): isLastOne ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isLastOne ? View.GONE : View.VISIBLE
    flag mapping end*/
}
