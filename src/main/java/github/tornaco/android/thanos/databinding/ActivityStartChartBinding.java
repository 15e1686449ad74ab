/*
 * Exposes the app bar, toolbar, spinner, pie chart and detailed-records chip of the
 * activity_start_chart layout as final fields, together with a slot for a SuggestedAppsViewModel.
 * Each inflate and bind overload reaches ViewDataBinding's inflateInternal or bind with that
 * layout id and casts the result to this type. The model is written through the abstract
 * setViewmodel and read back through getViewmodel.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.apps.SuggestedAppsViewModel;

public abstract class ActivityStartChartBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final PieChart chart1;
    @NonNull
    public final Chip showDetailedRecords;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Holds the model given to setViewmodel; null until that setter runs.
     */
    @Bindable
    protected SuggestedAppsViewModel mViewmodel;

    /**
     * Stores the five views as given and hands the observable slot count to the base class.
     */
    protected ActivityStartChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appbar, PieChart chart1
            , Chip showDetailedRecords, AppCompatSpinner spinner
            , Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.chart1 = chart1;
        this.showDetailedRecords = showDetailedRecords;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    /**
     * Inflates detached, with the default component and no parent.
     */
    @NonNull
    public static ActivityStartChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards root and attachToRoot unchanged, filling in only the default component.
     */
    @NonNull
    public static ActivityStartChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStartChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityStartChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_chart, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityStartChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (ActivityStartChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_start_chart, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from activity_start_chart rather than creating a new
     * one.
     */
    public static ActivityStartChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStartChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStartChartBinding)bind(component, view, R.layout.activity_start_chart);
    }

    /**
     * The subclass decides what storing the model does to the views.
     */
    public abstract void setViewmodel(@Nullable SuggestedAppsViewModel viewmodel);

    @Nullable
    public SuggestedAppsViewModel getViewmodel() {
        // Returns the last value passed to setViewmodel, possibly null.
        return mViewmodel;
    }
}
