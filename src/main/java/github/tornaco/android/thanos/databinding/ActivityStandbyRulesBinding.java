/*
 * Holds typed references to the six views of the activity_standby_rules layout and the
 * StandByRuleViewModel bound to them. Every inflate and bind overload reaches the base
 * ViewDataBinding's inflateInternal or bind with that one layout id and casts the result to this
 * type, so the object handed back is the concrete subclass that implements setViewModel. Callers
 * hand the model in through that abstract setter, and getViewModel reads back the stored field.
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
import github.tornaco.android.thanos.power.StandByRuleViewModel;
import github.tornaco.android.thanos.widget.SwitchBar;

public abstract class ActivityStandbyRulesBinding extends ViewDataBinding {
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
     * Bindable, so a change to it can be announced as a property change; it stays null until
     * setViewModel runs, and only the subclass writes it.
     */
    @Bindable
    protected StandByRuleViewModel mViewModel;

    /**
     * The view arguments are stored exactly as given; _localFieldCount tells the base class how
     * many observable slots the subclass will register.
     */
    protected ActivityStandbyRulesBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Uses the default binding component and passes no parent, so the layout is inflated detached.
     */
    @NonNull
    public static ActivityStandbyRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes root and attachToRoot through unchanged and only fills in the default component.
     */
    @NonNull
    public static ActivityStandbyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStandbyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStandbyRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_standby_rules, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityStandbyRulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false.
        return (ActivityStandbyRulesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_standby_rules, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from activity_standby_rules instead of inflating a new
     * one.
     */
    public static ActivityStandbyRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStandbyRulesBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStandbyRulesBinding)bind(component, view, R.layout.activity_standby_rules);
    }

    /**
     * The subclass stores the model in mViewModel and marks its bindings dirty so the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable StandByRuleViewModel viewModel);

    @Nullable
    public StandByRuleViewModel getViewModel() {
        // Returns whatever was last passed to setViewModel, including null.
        return mViewModel;
    }
}
