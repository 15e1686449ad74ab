/*
 * Declares the binding for the notification record list screen. It holds final references to the
 * app bar, list, swipe-refresh container, switch bar and toolbar, plus one view model variable.
 * The implementing subclass supplies the views through the constructor and implements
 * setViewModel. The static factories inflate or bind the list layout, using the default component
 * when none is given.
 */
package github.tornaco.android.thanox.module.notification.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.android.thanos.widget.SwitchBar;
import github.tornaco.android.thanox.module.notification.recorder.NRDListViewModel;
import github.tornaco.android.thanox.module.notification.recorder.R;

public abstract class ModuleNotificationRecorderNrdListLayoutBinding extends ViewDataBinding {
    /**
     * Views are assigned once here and never replaced, so each field refers to the same view for
     * the binding's whole life.
     */
    protected ModuleNotificationRecorderNrdListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, RecyclerView apps, SwipeRefreshLayout swipe,
            SwitchBar switchBar,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.apps = apps;
        this.swipe = swipe;
        this.switchBar = switchBar;
        this.toolbar = toolbar;
    }
    // views
    @Nullable
    public final AppBarLayout appbar;
    /**
     * Every view field except switchBar is marked Nullable, so callers must check those for null
     * before use; switchBar alone is NonNull.
     */
    @Nullable
    public final RecyclerView apps;
    @Nullable
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final SwitchBar switchBar;
    @Nullable
    public final Toolbar toolbar;
    // variables
    protected NRDListViewModel mViewModel;

    /**
     * Implementations store the model in mViewModel, which getViewModel returns.
     */
    public abstract void setViewModel(@Nullable NRDListViewModel viewModel);

    @Nullable
    public NRDListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ModuleNotificationRecorderNrdListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return ModuleNotificationRecorderNrdListLayoutBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleNotificationRecorderNrdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ModuleNotificationRecorderNrdListLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderNrdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the binding made for the list layout id to extend this class.
        return (ModuleNotificationRecorderNrdListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_nrd_list_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModuleNotificationRecorderNrdListLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the caller adds the root view to its container.
        return (ModuleNotificationRecorderNrdListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.module_notification_recorder_nrd_list_layout, null, false, component);
    }

    public static ModuleNotificationRecorderNrdListLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleNotificationRecorderNrdListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the list layout.
        return (ModuleNotificationRecorderNrdListLayoutBinding)bind(component, view, R.layout.module_notification_recorder_nrd_list_layout);
    }

}
