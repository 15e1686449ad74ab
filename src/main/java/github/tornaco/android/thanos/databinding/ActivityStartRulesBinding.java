/*
 * Holds typed references to the six views of the activity_start_rules layout and the
 * StartRuleViewModel they are bound to. All inflate and bind overloads go through
 * ViewDataBinding's inflateInternal or bind with that layout id and cast the result to this type,
 * so callers receive the concrete subclass. That subclass implements setViewModel; getViewModel
 * returns the stored field.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.start.StartRuleViewModel;
import github.tornaco.android.thanos.widget.SwitchBar;

public abstract class ActivityStartRulesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final FastScrollRecyclerView ruleListView;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final SwitchBar switchBar;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Marked Bindable so a change to it can be reported as a property change; null until
     * setViewModel is called.
     */
    @Bindable
    protected StartRuleViewModel mViewModel;

    /**
     * The views are kept exactly as passed; _localFieldCount is the number of observable slots the
     * subclass uses.
     */
    protected ActivityStartRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, ExtendedFloatingActionButton fab
            , FastScrollRecyclerView ruleListView, SwipeRefreshLayout swipe
            , SwitchBar switchBar, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.fab = fab;
        this.ruleListView = ruleListView;
        this.swipe = swipe;
        this.switchBar = switchBar;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with the default component and no parent view.
     */
    @NonNull
    public static ActivityStartRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot straight through and adds the default component.
     */
    @NonNull
    public static ActivityStartRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStartRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_rules, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityStartRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null root and attachToRoot false.
        return (ActivityStartRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_rules, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_start_rules instead of inflating another.
     */
    public static ActivityStartRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartRulesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStartRulesBinding)bind(component, view, R.layout.activity_start_rules);
    }

    /**
     * Implemented by the subclass, which stores the model and schedules a refresh of the bound
     * views.
     */
    public abstract void setViewModel(@Nullable StartRuleViewModel viewModel);

    @Nullable
    public StartRuleViewModel getViewModel() {
        // Gives back the last value passed to setViewModel, which may be null.
        return mViewModel;
    }
}
