/*
 * Declares the process-manage layout's view handles and its ProcessManageViewModel slot, plus
 * static factories that inflate or bind activity_process_manage into this type. The concrete
 * subclass locates appbar, container, spinner and toolbar, hands them to the constructor, and
 * implements setViewModel. The convenience factories pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, which take an explicit component and cast what ViewDataBinding
 * returns.
 */
package github.tornaco.android.thanos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.process.ProcessManageViewModel;

public abstract class ActivityProcessManageBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final Toolbar toolbar;
    @Nullable
    protected ProcessManageViewModel mViewModel;

    /**
     * localFieldCount is the number of observable slots the subclass registers; the four views are
     * already located when they arrive.
     */
    protected ActivityProcessManageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , AppBarLayout appbar
            , FrameLayout container
            , AppCompatSpinner spinner
            , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.spinner = spinner;
        this.toolbar = toolbar;
    }

    @Nullable
    public ProcessManageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations store the view model and decide what gets rebound; getViewModel only returns
     * the stored reference.
     */
    public abstract void setViewModel(@Nullable ProcessManageViewModel viewModel);

    @NonNull
    public static ActivityProcessManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProcessManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static ActivityProcessManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityProcessManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityProcessManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_manage, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityProcessManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, returning a detached tree.
        return (ActivityProcessManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_process_manage, null, false, bindingComponent);
    }

    @Deprecated
    @Nullable
    public static ActivityProcessManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from activity_process_manage instead of inflating a new
        // one.
        return (ActivityProcessManageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_process_manage);
    }
}
