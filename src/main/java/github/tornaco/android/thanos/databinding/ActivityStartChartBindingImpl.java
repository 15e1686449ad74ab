/*
 * Wires the activity_start_chart views for a layout with no binding expressions, so no observable
 * is registered and the view model is only stored. The id map finds the five named views, the
 * constructor hands them to the base type, and a rebind merely clears the dirty bits.
 */
package github.tornaco.android.thanos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;

public class ActivityStartChartBindingImpl extends ActivityStartChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 come from these ids; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.chart1, 4);
        sViewsWithIds.put(R.id.show_detailed_records, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityStartChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStartChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and returns false for
        // every call.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.github.mikephil.charting.charts.PieChart) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit; executeBindings clears every bit without
                // checking which one is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the next executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17: id of the "viewmodel" binding variable
        if (17 == variableId) {
            setViewmodel((github.tornaco.android.thanos.apps.SuggestedAppsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable github.tornaco.android.thanos.apps.SuggestedAppsViewModel Viewmodel) {
        // Only the field changes: no bit is set and no rebind is requested, and executeBindings
        // reads nothing from the model anyway.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered here, so every callback is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expressions, so only the pending flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
