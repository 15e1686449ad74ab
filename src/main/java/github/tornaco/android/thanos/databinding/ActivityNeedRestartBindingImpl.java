/*
 * Locates the need-restart views but drives none of them from the view model. setViewmodel stores
 * the value without marking anything dirty or requesting a rebind, and executeBindings only clears
 * the flags. The bindings array has four slots: the root at 0, and the text and two buttons at 1
 * to 3, found by id.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import app.ui.support.SetupViewModel;

public class ActivityNeedRestartBindingImpl extends ActivityNeedRestartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.reboot_text, 1);
        sViewsWithIds.put(R.id.ignore_button, 2);
        sViewsWithIds.put(R.id.reboot_button, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityNeedRestartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityNeedRestartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, matching onFieldChange, which returns false for every input.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (github.tornaco.android.thanos.widget.GoogleProductSansTextView) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; hasPendingBindings stays true from -1 or 0x2
            // until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is accepted and cast to SetupViewModel; any other id returns false.
        if (17 == variableId) {
            setViewmodel((SetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SetupViewModel Viewmodel) {
        // No dirty bit, notifyPropertyChanged or requestRebind follows, so this call neither
        // notifies observers of the binding nor schedules a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to apply, binding reduces to clearing the pending flags.
            mDirtyFlags = 0;
        }
    }
}
