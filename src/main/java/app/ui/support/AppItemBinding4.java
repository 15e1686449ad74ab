/*
 * Data binding for an app list row. Each setter stores its value, sets a dirty bit under the
 * object lock, notifies the property id and requests a rebind. executeBindings then takes and
 * clears the bits and updates only the views whose inputs changed. A row click passes appInfo to
 * sortOrder's onAppInfo, and isReady opens appSettings when one is set.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.module.common.R$id;
import github.tornaco.android.thanos.widget.checkable.CheckableImageView;

public final class AppItemBinding4 extends AppItemBinding2 implements Readiness, ItemClickable {
    public final ClickHandler clickListener;
    /**
     * Slot 8 holds the badge container; slots 0 to 7 are the views passed to the superclass.
     */
    public static final SparseIntArray sViewIds;
    public final LongClickHandler longClickListener;
    /**
     * Bits: 1 appSettings, 2 actionLabel, 4 appInfo, 8 sortOrder, 0x20 label, 0x40 checked, 0x80
     * subtitle, 0x100 full rebind. Higher bits are set only inside executeBindings. The field is
     * guarded by this object's lock.
     */
    public long dirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R$id.badge_container, 8);
    }

    public AppItemBinding4(View view,  DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 9 views from the inflated hierarchy, indexed by binding
        // slot.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewIds));
    }

    private AppItemBinding4( View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RelativeLayout)bindings[0], (MaterialButton)bindings[5], (MaterialButton)bindings[6], (TextView)bindings[3], (CheckableImageView)bindings[1], (MaterialSwitch)bindings[7], (TextView)bindings[2], (MaterialButton)bindings[4]);
        this.dirtyFlags = -1L;
        // The tags used to find views during mapping are cleared once the views are mapped, and
        // the root view gets this binding as its tag.
        this.layout.setTag(null);
        this.actionButton.setTag(null);
        this.action2.setTag(null);
        this.appLabel.setTag(null);
        this.appIcon.setTag(null);
        this.itemActionSwitch.setTag(null);
        this.packageName.setTag(null);
        this.showAppDetails.setTag(null);
        this.setRootTag(view);
        // Both listeners are made once and reused, and are attached to the layout only on a full
        // rebind.
        this.longClickListener = new LongClickHandler(this);
        this.clickListener = new ClickHandler(this);
        // invalidateAll overwrites the -1 with 0x100, so the first executeBindings runs every
        // update block.
        this.invalidateAll();}

    @Override
    public final void setPackageName(String str) {
        // The package name is stored in subtitle, which becomes action2's text under bit 0x80.
        this.subtitle = str;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(3);
        super.requestRebind();}

    @Override
    public final void setSortOrder(SortOrder sortOrder) {
        this.sortOrder = sortOrder;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();}

    @Override
    public final void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(12);
        super.requestRebind();}

    @Override
    public final void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();}

    @Override
    public final void setSubtitle(String string) {
        // The subtitle is stored in label, which becomes appLabel's text under bit 0x20.
        this.label = string;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void setLabel(String string) {
        // The label is stored in actionLabel, which becomes actionButton's text under bit 2.
        this.actionLabel = string;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();}

    @Override
    public final void onItemClick() {
        AppInfo appInfo = this.appInfo;
        // sortOrder acts as the click callback; when it is null the click does nothing, and
        // appInfo is passed on even if it is null.
        AppInfoCallback itemSubTitle = this.sortOrder;
        if (itemSubTitle != null) {
            itemSubTitle.onAppInfo(appInfo);
            return;
        }}

    @Override
    public final boolean isReady() {
        AppSettings appSettings = this.appSettings;
        // Returns false with no side effect when no settings are set; otherwise it opens them
        // first and then returns true.
        if (appSettings == null) return false;
        appSettings.open();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // Reading and clearing the flags together means a setter that runs during this pass sets
        // its bit for the next pass instead of losing it.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String actionLabel = this.actionLabel;
        AppInfo appInfo = this.appInfo;
        SortOrder sortOrder = this.sortOrder;
        String label = this.label;
        boolean checked = this.checked;
        String subtitle = this.subtitle;
        // Each mask pairs the full-rebind bit 0x100 with one input's own bit, so a block runs on a
        // full rebind or when that input changed.
        long actionLabelDirty = dirty & 0x102L;
        int actionButtonVisibility;
        if (actionLabelDirty != 0L) {
            boolean actionLabelMissing = actionLabel == null;
            if (actionLabelDirty != 0L) {
                dirty |= actionLabelMissing ? 65536L : 32768L;
            }
            // 8 is View.GONE and 0 is VISIBLE. Example: setLabel(null) leaves dirty = 2, 2 & 0x102
            // is nonzero, so actionButton gets visibility 8.
            actionButtonVisibility = actionLabelMissing ? 8 : 0;
        } else {
            actionButtonVisibility = 0;
        }
        boolean selected;
        String appLabelText;
        // The label text and switch state are read only when appInfo or a full rebind is dirty; a
        // null appInfo gives null text and an unchecked switch.
        if ((dirty & 0x10CL) != 0L && (dirty & 0x104L) != 0L && appInfo != null) {
            appLabelText = appInfo.getAppLabel();
            selected = appInfo.isSelected();
        } else {
            appLabelText = null;
            selected = false;
        }
        long labelDirty = dirty & 0x120L;
        int appLabelVisibility;
        if (labelDirty != 0L) {
            boolean hasLabel = label != null;
            if (labelDirty != 0L) {
                dirty |= hasLabel ? 16384L : 8192L;
            }
            // appLabel is shown only when label is non-null.
            appLabelVisibility = hasLabel ? 0 : 8;
        } else {
            appLabelVisibility = 0;
        }
        long checkedDirty = dirty & 0x144L;
        if (checkedDirty != 0L && checkedDirty != 0L) {
            if (checked) {
                // Bit 0x40000 is set only when checked is true, and it gates the read of
                // appInfo.disabled below.
                dirty |= 0x40000L;
            } else {
                dirty |= 0x20000L;
            }
        }
        long subtitleDirty = dirty & 0x180L;
        int action2Visibility;
        if (subtitleDirty != 0L) {
            boolean subtitleMissing = subtitle == null;
            if (subtitleDirty != 0L) {
                dirty |= subtitleMissing ? 4096L : 2048L;
            }
            action2Visibility = subtitleMissing ? 8 : 0;
        } else {
            action2Visibility = 0;
        }
        boolean disabled;
        // disabled is read only while checked is true, so an unchecked row never queries appInfo.
        if ((dirty & 0x40000L) != 0L && appInfo != null) {
            disabled = appInfo.disabled();
        } else {
            disabled = false;
        }
        long detailsDirty = dirty & 0x144L;
        int showAppDetailsVisibility;
        if (detailsDirty != 0L) {
            // Details are shown only when the row is checked and the app is disabled. Example:
            // checked true and disabled true gives 0; checked false gives 8.
            boolean showDetails = checked ? disabled : false;
            if (detailsDirty != 0L) {
                dirty |= showDetails ? 1024L : 512L;
            }
            showAppDetailsVisibility = showDetails ? 0 : 8;
        } else {
            showAppDetailsVisibility = 0;
        }
        if ((dirty & 0x100L) != 0L) {
            this.layout.setOnClickListener(this.clickListener);
            this.layout.setOnLongClickListener(this.longClickListener);
        }
        if ((dirty & 0x102L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, actionLabel);
            this.actionButton.setVisibility(actionButtonVisibility);
        }
        if ((dirty & 0x180L) != 0L) {
            TextViewBindingAdapter.setText(this.action2, subtitle);
            this.action2.setVisibility(action2Visibility);
        }
        if ((dirty & 0x120L) != 0L) {
            TextViewBindingAdapter.setText(this.appLabel, label);
            this.appLabel.setVisibility(appLabelVisibility);
        }
        if ((dirty & 0x104L) != 0L) {
            Collections2.bindIcon(this.appIcon, appInfo);
            CompoundButtonBindingAdapter.setChecked(this.itemActionSwitch, selected);
            TextViewBindingAdapter.setText(this.packageName, appLabelText);
        }
        if ((dirty & 0x10CL) != 0L) {
            // A new ClickListener is built whenever sortOrder or appInfo changes, so it holds the
            // current pair.
            this.itemActionSwitch.setOnClickListener(new ClickListener(1, sortOrder, appInfo));
        }
        if ((dirty & 0x144L) != 0L) {
            this.showAppDetails.setVisibility(showAppDetailsVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any bit is still set, including bits from setters that have not been
            // bound yet.
            if (this.dirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x100 alone already makes every block in
            // executeBindings run.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Each known variable id is routed to its setter and returns true; an unknown id returns
        // false. A value of the wrong type fails the cast.
        if (12 == variableId) {
            this.setAppSettings((AppSettings)variable);
            return true;
        }
        if (2 == variableId) {
            this.setLabel((String)variable);
            return true;
        }
        if (1 == variableId) {
            this.setAppInfo((AppInfo)variable);
            return true;
        }
        if (11 == variableId) {
            this.setSortOrder((SortOrder) variable);
            return true;
        }
        if (8 == variableId) {
            ((Boolean)variable).booleanValue();
            return true;
        }
        if (4 == variableId) {
            this.setSubtitle((String)variable);
            return true;
        }
        if (18 == variableId) {
            // Id 18 has no setter, so it stores checked, sets bit 0x40, notifies and rebinds
            // inline.
            this.checked = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
            this.notifyPropertyChanged(18);
            super.requestRebind();
            return true;
        }
        if (3 == variableId) {
            this.setPackageName((String)variable);
            return true;
        }
        return false;
    }
}
