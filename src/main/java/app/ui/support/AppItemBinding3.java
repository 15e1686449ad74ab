/*
 * Holds the views of an app row (container, icon and title) for data binding, plus mutable appInfo
 * and presenter variables for a subclass to bind.
 */
package app.ui.support;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.core.pm.AppInfo;

public abstract class AppItemBinding3 extends ViewDataBinding {
    public final RelativeLayout container;
    public final AppCompatImageView icon;
    public AppInfo appInfo;
    public AppInfoCallback presenter;
    public final TextView title;

    public AppItemBinding3(DataBindingComponent dataBindingComponent, View root, RelativeLayout relativeLayout, AppCompatImageView appCompatImageView, TextView textView) {
        // The 0 passed up is the count of local fields this binding observes.
        super((Object) dataBindingComponent, root, 0);
        this.container = relativeLayout;
        this.icon = appCompatImageView;
        this.title = textView;
    }
}
