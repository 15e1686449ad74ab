/*
 * Data binding for one app row. It holds the row's final views (root layout, title, summary, icon,
 * switch and three buttons) and the public variables the layout binds, which subclasses set
 * through the abstract setters.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.widget.checkable.CheckableImageView;

public abstract class AppItemBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;
    public String label;
    public AppInfo appInfo;
    public String packageName;
    public boolean checked;
    public AppSettings appSettings;
    public String subtitle;
    public SortOrder sortOrder;
    public final RelativeLayout root;
    public final MaterialButton actionButton;
    public final MaterialButton secondaryButton;
    public final TextView titleView;
    public final CheckableImageView iconView;
    public final MaterialSwitch switchView;
    public final TextView summaryView;
    public final MaterialButton moreButton;

    /**
     * Arguments map by position: the first button becomes actionButton, the second secondaryButton
     * and the last moreButton, so callers must keep this order.
     */
    public AppItemBinding2(DataBindingComponent dataBindingComponent, View view, RelativeLayout v, MaterialButton materialButton, MaterialButton v2, TextView textView, CheckableImageView checkableImageView, MaterialSwitch materialSwitch, TextView textView2, MaterialButton materialButton2) {
        // The 0 is ViewDataBinding's count of observable local fields, so this binding registers
        // no field listeners of its own.
        super((Object) dataBindingComponent, view, 0);
        this.root = v;
        this.actionButton = materialButton;
        this.secondaryButton = v2;
        this.titleView = textView;
        this.iconView = checkableImageView;
        this.switchView = materialSwitch;
        this.summaryView = textView2;
        this.moreButton = materialButton2;
    }

    public abstract void setAppInfo(AppInfo appInfo);

    public abstract void setAppSettings(AppSettings appSettings);

    public abstract void setLabel(String str);

    public abstract void setPackageName(String str);

    public abstract void setSortOrder(SortOrder sortOrder);

    public abstract void setSubtitle(String str);
}
