/*
 * Binds one dashboard tile row to a Tile and a checkable flag. It fills a title, summary, category
 * header, two badges, an icon with tint and a MaterialCheckBox, and hides each optional text when
 * its Tile value is null. setTile sets bit 0x4, setCheckable sets 0x2 and invalidateAll sets 0x8.
 * executeBindings rewrites every Tile-derived view when 0xc matches and the checkbox visibility
 * when 0xa matches. No observable field is registered, so a change inside the same Tile only shows
 * after setTile is called again or the binding is invalidated.
 */
package github.tornaco.android.thanos.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.matrixxun.starry.badgetextview.MaterialBadgeTextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.dashboard.Tile;

public class ItemFeatureDashboardBindingImpl extends ItemFeatureDashboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tile_root is looked up by id, at index 8; it is also the one view in the array
        // whose tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tile_root, 8);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFeatureDashboardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFeatureDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (MaterialBadgeTextView) bindings[5]
            , (MaterialBadgeTextView) bindings[6]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[8]
            , (MaterialCheckBox) bindings[7]
            , (TextView) bindings[3]
            );
        this.badge1.setTag(null);
        this.badge2.setTag(null);
        this.categoryTitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summary.setTag(null);
        this.tileSwitch.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xa and 0xc masks, so every view is rewritten on the
                // next pass.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The (boolean) casts unbox, so a null variable for id 2 or 26 throws
        // NullPointerException; ids other than 2, 26 and 31 return false.
        if (2 == variableId) {
            setIsLastOne((boolean) variable);
        }
        else if (26 == variableId) {
            setCheckable((boolean) variable);
        }
        else if (31 == variableId) {
            setTile((Tile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTile(@Nullable Tile Tile) {
        this.mTile = Tile;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc mask, which covers every Tile-derived view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setCheckable(boolean Checkable) {
        this.mCheckable = Checkable;
        synchronized(this) {
            // Bit 0x2 is part of the 0xa mask, which only drives the checkbox visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsLastOne(boolean IsLastOne) {
        this.mIsLastOne = IsLastOne;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tileBadge1 = null;
        int CheckableViewVISIBLEViewGONE = 0;
        java.lang.String tileBadge2 = null;
        java.lang.String tileTitle = null;
        boolean tileChecked = false;
        int tileThemeColor = 0;
        boolean tileBadge2IsNull = false;
        java.lang.String tileSummary = null;
        int tileIconRes = 0;
        java.lang.String tileCategory = null;
        int tileBadge2IsNullViewGONEViewVISIBLE = 0;
        int tileSummaryIsNullViewGONEViewVISIBLE = 0;
        int tileBadge1IsNullViewGONEViewVISIBLE = 0;
        boolean tileBadge1IsNull = false;
        boolean tileCategoryIsNull = false;
        boolean tileSummaryIsNull = false;
        int tileCategoryIsNullViewGONEViewVISIBLE = 0;
        Tile Tile = mTile;
        boolean Checkable = mCheckable;

        // 0xa is 0x2|0x8: a setCheckable call or a full invalidate.
        if ((dirtyFlags & 0xaL) != 0) {




                // read Checkable ? View.VISIBLE : View.GONE
                CheckableViewVISIBLEViewGONE = ((Checkable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The 0x100 or 0x200 bit goes into the local snapshot only and records which branch
            // was taken.
            if((dirtyFlags & 0xaL) != 0) {
                if(Checkable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // 0xc is 0x4|0x8. With a null Tile the strings stay null and the ints 0, so the optional
        // texts are hidden, the checkbox is unchecked and setFeatureIcon gets 0.
        if ((dirtyFlags & 0xcL) != 0) {


            if (Tile != null) {
                // read Tile.badge1
                tileBadge1 = Tile.getBadge1();
                // read Tile.themeColor
                tileThemeColor = Tile.getThemeColor();
                // read Tile.badge2
                tileBadge2 = Tile.getBadge2();
                // read Tile.title
                tileTitle = Tile.getTitle();
                // read Tile.checked
                tileChecked = Tile.isChecked();
                // read Tile.summary
                tileSummary = Tile.getSummary();
                // read Tile.iconRes
                tileIconRes = Tile.getIconRes();
                // read Tile.category
                tileCategory = Tile.getCategory();
            }


                // read Tile.badge1 == null
                tileBadge1IsNull = tileBadge1 == null;
                // read Tile.badge2 == null
                tileBadge2IsNull = tileBadge2 == null;
                // read Tile.summary == null
                tileSummaryIsNull = tileSummary == null;
                // read Tile.category == null
                tileCategoryIsNull = tileCategory == null;
            // Each pair of bits in the local snapshot records which side of a null check was
            // taken.
            if((dirtyFlags & 0xcL) != 0) {
                if(tileBadge1IsNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tileBadge2IsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tileSummaryIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(tileCategoryIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Tile.badge1 == null ? View.GONE : View.VISIBLE
                tileBadge1IsNullViewGONEViewVISIBLE = ((tileBadge1IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Tile.badge2 == null ? View.GONE : View.VISIBLE
                tileBadge2IsNullViewGONEViewVISIBLE = ((tileBadge2IsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Tile.summary == null ? View.GONE : View.VISIBLE
                tileSummaryIsNullViewGONEViewVISIBLE = ((tileSummaryIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Tile.category == null ? View.GONE : View.VISIBLE
                tileCategoryIsNullViewGONEViewVISIBLE = ((tileCategoryIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Worked case: badge1 "New" and badge2 null. badge1 shows "New" and is VISIBLE, while
            // badge2 gets null text and is GONE.
            TextViewBindingAdapter.setText(this.badge1, tileBadge1);
            this.badge1.setVisibility(tileBadge1IsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.badge2, tileBadge2);
            this.badge2.setVisibility(tileBadge2IsNullViewGONEViewVISIBLE);
            this.categoryTitle.setVisibility(tileCategoryIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.categoryTitle, tileCategory);
            // The tint call follows setFeatureIcon, so it works on the icon just set.
            github.tornaco.android.thanos.databinding.DataBindingAdapters.setFeatureIcon(this.icon, tileIconRes);
            github.tornaco.android.thanos.databinding.DataBindingAdapters.setIconTint(this.icon, tileThemeColor);
            this.summary.setVisibility(tileSummaryIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.summary, tileSummary);
            // The checked state is written whenever the Tile changes, even while the checkbox is
            // hidden.
            CompoundButtonBindingAdapter.setChecked(this.tileSwitch, tileChecked);
            TextViewBindingAdapter.setText(this.title, tileTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Worked case: setCheckable(false) alone gives flags 0x2. 0x2&0xc is 0, so the tile
            // views are untouched, while 0x2&0xa is non-zero, so the checkbox becomes GONE.
            this.tileSwitch.setVisibility(CheckableViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): Checkable
        flag 2 (0x4L): Tile
        flag 3 (0x8L): null
        flag 4 (0x10L): Tile.category == null ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Tile.category == null ? View.GONE : View.VISIBLE
        flag 6 (0x40L): Tile.summary == null ? View.GONE : View.VISIBLE
        flag 7 (0x80L): Tile.summary == null ? View.GONE : View.VISIBLE
        flag 8 (0x100L): Checkable ? View.VISIBLE : View.GONE
        flag 9 (0x200L): Checkable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): Tile.badge2 == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): Tile.badge2 == null ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): Tile.badge1 == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): Tile.badge1 == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
