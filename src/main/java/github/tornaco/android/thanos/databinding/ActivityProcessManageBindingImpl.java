/*
 * Ties whether the spinner is enabled to ProcessManageViewModel's isDataLoading flag; the appbar,
 * toolbar and container stay unbound. setViewModel and changes to the observable only set bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits and clears them, re-registers the
 * observable in slot 0, and enables the spinner exactly when data is not loading.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.process.ProcessManageViewModel;

public class ActivityProcessManageBindingImpl extends ActivityProcessManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three id-located views take slots 2 to 4. The spinner in slot 1 is found by its binding
     * tag, which is why the constructor clears that tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bit 0x1 marks an isDataLoading change, 0x2 a new view model and 0x4 invalidateAll. The -1
     * start keeps hasPendingBindings true until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityProcessManageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the spinner at 1 and the three id-located views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityProcessManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for isDataLoading.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone matches the single mask 0x7, so overwriting any pending bits loses
            // nothing.
            mDirtyFlags = 0x4L;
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
        // Only variable id 7 is accepted; if the value is not a ProcessManageViewModel, the cast
        // fails with ClassCastException.
        if (7 == variableId) {
            setViewModel((github.tornaco.android.thanos.process.ProcessManageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProcessManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // The view model is stored before the bit is set and the rebind requested. The next
            // executeBindings therefore reads it and moves the slot 0 registration to its
            // isDataLoading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModel, int fieldId) {
        // Observable value changes arrive with field id 0; returning true makes the base class
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means changes that land during binding
            // trigger their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        github.tornaco.android.thanos.process.ProcessManageViewModel viewModel = mViewModel;
        boolean viewModelIsDataLoadingGet = false;
        ObservableBoolean viewModelIsDataLoading = null;

        // All three bits fall under 0x7, so any pending change reruns the whole read and the
        // spinner update.
        if ((dirtyFlags & 0x7L) != 0) {


            // read viewModel.isDataLoading
            if (viewModel != null) {
                viewModelIsDataLoading = viewModel.getIsDataLoading();
            }
            // With no view model the slot is registered with null, so no observable feeds it.
            updateRegistration(0, viewModelIsDataLoading);


            if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.isDataLoading.get()
                if (viewModelIsDataLoading != null) {
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }

                // read !viewModel.isDataLoading.get()
                viewModelIsDataLoadingGet = !viewModelIsDataLoadingGet;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.spinner.setEnabled(viewModelIsDataLoadingGet);
        }
    }
}
