/*
 * Declares the view handles and view model slot for the need-restart layout, plus static factories
 * that inflate or bind that layout into this type. The concrete subclass fills the three public
 * view fields through the constructor and implements setViewmodel. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 * Those overloads call ViewDataBinding with the layout id and cast the result.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import app.ui.support.SetupViewModel;
import github.tornaco.android.thanos.widget.GoogleProductSansTextView;

public abstract class ActivityNeedRestartBinding extends ViewDataBinding {
    @NonNull
    public final Button ignoreButton;
    @NonNull
    public final Button rebootButton;
    @NonNull
    public final GoogleProductSansTextView rebootText;
    // The main screen's view model (SetupViewModel; this layout's older code named it NavViewModel).
    @Nullable
    protected SetupViewModel mViewmodel;

    /**
     * localFieldCount tells the base class how many observable registration slots the subclass
     * uses; the three views arrive already located by the subclass.
     */
    protected ActivityNeedRestartBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , Button ignoreButton
            , Button rebootButton
            , GoogleProductSansTextView rebootText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ignoreButton = ignoreButton;
        this.rebootButton = rebootButton;
        this.rebootText = rebootText;
    }

    @Nullable
    public SetupViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The subclass decides what storing a view model triggers; getViewmodel only returns the
     * stored reference.
     */
    public abstract void setViewmodel(@Nullable SetupViewModel Viewmodel);

    @NonNull
    public static ActivityNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNeedRestartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityNeedRestartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNeedRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_need_restart, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNeedRestartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false return the inflated tree without attaching it
        // anywhere.
        return (ActivityNeedRestartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_need_restart, null, false, bindingComponent);
    }

    @Deprecated
    @Nullable
    public static ActivityNeedRestartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from activity_need_restart instead of inflating a new one.
        return (ActivityNeedRestartBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_need_restart);
    }
}
