/*
 * Binds a view model's app list and loading flag to a list screen: the list goes to the
 * RecyclerView's adapter and the flag drives the SwipeRefreshLayout's refresh indicator. Change
 * callbacks and setViewModel set bits in dirtyFlags (1 error view, 2 apps, 4 include layout, 8
 * loading, 16 view model, 32 full invalidation). executeBindings takes and clears those bits under
 * the lock, then pushes only the values whose masks match. It always runs the two included
 * bindings as well. The slot numbers passed to updateRegistration are the ones onFieldChange later
 * receives.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import github.daldetor.android.thanos.R$id;
import github.daldetor.android.thanos.module.common.R$layout;

import java.util.Objects;

import util.Consumer;

public final class AllOpsLayoutBinding extends ListFragmentBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);

    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags;

    static {
        // The view at index 1 hosts two included layouts, given view indices 4 and 5 and paired
        // with their layout resources in the same order.
        INCLUDES.setIncludes(1,
                new String[]{"module_common_switchbar_container", "common_feature_description_bar_layout"},
                new int[]{4, 5},
                new int[]{R$layout.module_common_switchbar_container, R$layout.common_feature_description_bar_layout});
        // The app bar, toolbar layout and toolbar are found by resource id and mapped to view
        // indices 6, 7 and 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R$id.appbar, 6);
        sparseIntArray.put(R$id.toolbar_layout, 7);
        sparseIntArray.put(R$id.toolbar, 8);
    }

    /**
     * Only the values whose dirty bits are set are pushed to the views, so one pass can refresh
     * the list, the refresh indicator, both or neither.
     */
    @Override
    public final void executeBindings() {
        long j;
        ObservableArrayList observableArrayList;
        boolean z;
        // The flags are read and cleared in one locked step, so a change that arrives while
        // binding sets a fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ObservableBoolean observableBoolean = null;
        AppListViewModel2 appListViewModel = this.viewModel;

        // 58 is 2|8|16|32: skip reading the view model unless the apps, loading, view model or
        // full-invalidation bit is set.
        if ((58 & j) != 0) {
            // 50 is 2|16|32. For example, setViewModel sets 16, and 16 & 50 is nonzero, so a new
            // view model always re-reads its list.
            if ((j & 50) != 0) {

                observableArrayList = appListViewModel != null ? appListViewModel.apps : null;
                // Points listener slot 1 at the current list, so a later change to this list sets
                // bit 2 through onChangeViewModelApps.
                updateRegistration(1, observableArrayList);
            } else {
                observableArrayList = null;
            }
            // 56 is 8|16|32; slot 3 tracks the loading flag the same way slot 1 tracks the list.
            if ((j & 56) != 0) {
                if (appListViewModel != null) {
                    observableBoolean = appListViewModel.loading;
                }
                updateRegistration(3, observableBoolean);

                // A missing view model or missing flag counts as not loading, so the refresh
                // indicator is hidden.
                if (observableBoolean != null) {
                    z = observableBoolean.get();
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
        } else {
            observableArrayList = null;
            z = false;
        }
        if ((j & 50) != 0) {
            // The adapter must implement Consumer: with no adapter the cast yields null and
            // requireNonNull throws, and an adapter of another type fails the cast.
            Consumer consumer = (Consumer) this.recyclerView.getAdapter();
            Objects.requireNonNull(consumer);
            consumer.accept(observableArrayList);
        }
        if ((j & 56) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        // The included bindings run on every pass, whatever the flags.
        ViewDataBinding.executeBindingsOn(this.errorView);
        ViewDataBinding.executeBindingsOn(this.includeLayout);
    }

    /**
     * Reports pending work if this binding has dirty bits or either included binding has its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return this.includeLayout.hasPendingBindings();
    }

    /**
     * Assigning 32 replaces any earlier bits. Because 32 is in every mask, the next pass refreshes
     * both the list and the refresh indicator.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.errorView.invalidateAll();
        this.includeLayout.invalidateAll();
        requestRebind();
    }

    /**
     * The same lifecycle owner is handed to both included bindings, so their observations follow
     * this binding's lifecycle.
     */
    @Override
    public final void setLifecycleOwner(LifecycleHolder lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorView.setLifecycleOwner(lifecycleOwner);
        this.includeLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Variable id 25 is the only one accepted, and it is taken as the view model; any other id
     * returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int i, Object obj) {
        if (25 != i) {
            return false;
        }
        setViewModel((AppListViewModel2) obj);
        return true;
    }

    public AllOpsLayoutBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, IncludedToolbarBinding2 includedToolbarBinding2, SwipeRefreshLayout swipeRefreshLayout, IncludedToolbarBinding includedToolbarBinding, Toolbar toolbar) {
        super(dataBindingComponent, view, recyclerView, includedToolbarBinding2, swipeRefreshLayout, includedToolbarBinding, toolbar);
    }

    /**
     * The switch cases match the registration slots: 0 error view, 1 apps list, 2 include layout,
     * 3 loading flag; unknown slots return false.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return onChangeErrorView((IncludedToolbarBinding2) obj, i2);
            case 1:
                return onChangeViewModelApps((ObservableArrayList) obj, i2);
            case 2:
                return onChangeIncludeLayout((IncludedToolbarBinding) obj, i2);
            case 3:
                return onChangeViewModelLoading((ObservableBoolean) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each onChange handler marks its bit only for field id 0 and returns true; any other field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeErrorView(IncludedToolbarBinding2 errorView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelApps(ObservableArrayList apps, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeLayout(IncludedToolbarBinding includeLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Storing the model, setting bit 16 and requesting a rebind makes the next executeBindings
     * re-register and re-read both the list and the loading flag.
     */
    @Override
    public final void setViewModel(AppListViewModel2 appListViewModel) {
        this.viewModel = appListViewModel;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
}
