/*
 * Binds a fragment layout with a RelativeLayout root and one RecyclerView, features, to a
 * NavViewModel. A new view model, or a change reported by the m object its getPrebuiltFeatures
 * returns, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock, moves the listener onto the current object and passes that object to
 * DataBindingAdapters.setTileGroups. The constructor ends with invalidateAll, so the first pass
 * always matches the mask.
 */
package github.tornaco.android.thanos.databinding;

public class FragmentPrebuiltFeaturesBindingImpl extends FragmentPrebuiltFeaturesBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPrebuiltFeaturesBindingImpl(@androidx.annotation.NonNull androidx.databinding.f_2 bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings collects two views from the root: index 0 is the root layout and index 1 the
        // RecyclerView, as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPrebuiltFeaturesBindingImpl(androidx.databinding.f_2 bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 matches the single local field id, 0, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.features.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first pending state so the first executeBindings writes the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, and 0x4 has no variable of
                // its own; it lies inside the 0x7 mask, so everything is re-read.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted; any other id returns false so the caller knows it was not taken.
        if (17 == variableId) {
            setViewmodel((github.tornaco.android.thanos.main.NavViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@androidx.annotation.Nullable github.tornaco.android.thanos.main.NavViewModel Viewmodel) {
        // The field is stored before the bit is set, so the coming rebind reads the new object;
        // bit 0x2 forces the re-read.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the registration made by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewmodelPrebuiltFeatures((androidx.databinding.m<github.tornaco.android.thanos.dashboard.TileGroup>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPrebuiltFeatures(androidx.databinding.m<github.tornaco.android.thanos.dashboard.TileGroup> ViewmodelPrebuiltFeatures, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class a rebind is needed; other field ids are ignored
            // and return false.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means changes that arrive during this pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.m<github.tornaco.android.thanos.dashboard.TileGroup> viewmodelPrebuiltFeatures = null;
        github.tornaco.android.thanos.main.NavViewModel viewmodel = mViewmodel;

        // 0x7 covers all three bits; with a null view model the local stays null.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.prebuiltFeatures
                    viewmodelPrebuiltFeatures = viewmodel.getPrebuiltFeatures();
                }
                // Re-registering moves the listener from the previous object to the current one,
                // or drops it when that is null.
                updateRegistration(0, viewmodelPrebuiltFeatures);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same mask as the read, so the RecyclerView is updated on every re-read, null
            // included.
            github.tornaco.android.thanos.databinding.DataBindingAdapters.setTileGroups(this.features, viewmodelPrebuiltFeatures);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.prebuiltFeatures
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
