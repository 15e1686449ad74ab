/*
 * Exposes the app bar, toolbar, app list and two text views of the activity_suggest_apps layout,
 * plus a slot for a SuggestedAppsViewModel. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id and casts to this type. The model
 * is set through the abstract setViewmodel and read through getViewmodel.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.apps.SuggestedAppsViewModel;

public abstract class ActivitySuggestAppsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FastScrollRecyclerView apps;
    @NonNull
    public final TextView textRecentUsed;
    @NonNull
    public final TextView textViewAllApps;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Stores the model passed to setViewmodel; null until it is called.
     */
    @Bindable
    protected SuggestedAppsViewModel mViewmodel;

    /**
     * Keeps the five views as given and passes the observable slot count to the base class.
     */
    protected ActivitySuggestAppsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, FastScrollRecyclerView apps
            , TextView textRecentUsed, TextView textViewAllApps
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.apps = apps;
        this.textRecentUsed = textRecentUsed;
        this.textViewAllApps = textViewAllApps;
        this.toolbar = toolbar;
    }

    /**
     * Inflates with the default component and no parent.
     */
    @NonNull
    public static ActivitySuggestAppsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands root and attachToRoot on unchanged, adding only the default component.
     */
    @NonNull
    public static ActivitySuggestAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySuggestAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest_apps, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySuggestAppsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ActivitySuggestAppsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggest_apps, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_suggest_apps.
     */
    public static ActivitySuggestAppsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySuggestAppsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySuggestAppsBinding)bind(component, view, R.layout.activity_suggest_apps);
    }

    /**
     * The subclass determines whether storing the model changes any view.
     */
    public abstract void setViewmodel(@Nullable SuggestedAppsViewModel viewmodel);

    @Nullable
    public SuggestedAppsViewModel getViewmodel() {
        // Returns the last model set, possibly null.
        return mViewmodel;
    }
}
