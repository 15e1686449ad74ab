/*
 * Base class for a data-bound list row that shows one AppInfo. It holds the card and the title,
 * subtitle, icon, status and count views from an inflated layout. It also holds the bound
 * variables, which subclasses apply through the four abstract setters. The view fields are final,
 * so callers supply the views once at construction and then set the variables.
 */
package app.ui.support;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;

public abstract class AppItemBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public AppInfo appInfo;
    public Marker2 itemState;
    public ComponentReplacement componentReplacement;
    public View rootView;
    public final TextView titleView;
    public final CardView cardView;
    public final TextView subtitleView;
    public final AppCompatImageView iconView;
    public final TextView statusView;
    public final TextView countView;


    /**
     * Views are matched by position, not by name: the fifth to eighth arguments fill subtitleView,
     * iconView, statusView and countView, whatever the parameter names say.
     */
    public AppItemBinding(DataBindingComponent dataBindingComponent,
                             View view,
                             TextView titileView,
                             CardView cardView,
                             TextView descView,
                             AppCompatImageView iconView,
                             TextView stoppedView,
                             TextView forceStoppedView) {
        super((Object) dataBindingComponent, view, 0);
        this.titleView = titileView;
        this.cardView = cardView;
        this.subtitleView = descView;
        this.iconView = iconView;
        this.statusView = stoppedView;
        this.countView = forceStoppedView;
    }

    public abstract void setItemState(Marker2 fragment);

    public abstract void setAppInfo(AppInfo appInfo);

    public abstract void setRootView(View view);

    public abstract void setComponentReplacement(ComponentReplacement replacement);
}
