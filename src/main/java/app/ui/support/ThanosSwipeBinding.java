/*
 * Data binding for a list screen with a refresh layout. It watches the view model's item list and
 * loading flag and pushes them into the recycler adapter, the spinner and the refresh indicator.
 * Dirty bits record what changed: 1 for the list, 2 for the loading flag, 4 for the view model and
 * 8 for everything. setViewModel, onFieldChange and invalidateAll set bits. executeBindings takes
 * and clears them under the lock, then updates only the views whose bits are set.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import github.daldetor.android.thanos.R$id;

import java.util.Objects;

import util.Consumer;

public final class ThanosSwipeBinding extends GeneratedBinding {
    /**
     * Maps the appbar and toolbar view ids to their indices; it is filled in the static block.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    @Override
    public final void setViewModel(ListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is inside both masks 13 and 14, so a new view model reruns both the list part
            // and the loading part.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean enabled;
        boolean loading;
        long flags;
        ObservableArrayList list;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableArrayList arrayList = null;
        ListViewModel viewModel = this.viewModel;
        boolean value = false;
        // 15 covers all four bits; 13 covers the list, view model and all bits, and 14 covers the
        // loading, view model and all bits. E.g. flags 2 skip the list branch and refresh only the
        // loading views.
        if ((flags & 15) != 0) {
            if ((flags & 13) != 0) {
                if (viewModel == null) {
                    list = null;
                } else {
                    list = viewModel.items;
                }
                // Registering slot 0 routes later changes of this list to onFieldChange with id 0;
                // a null list is passed when there is no view model.
                updateRegistration(0, list);
            } else {
                list = null;
            }
            if ((flags & 14) == 0) {
                loading = false;
            } else {
                ObservableBoolean loadingState = null;
                if (viewModel != null) {
                    loadingState = viewModel.loading;
                }

                // Slot 1 watches the loading flag; a null view model or flag leaves loading false
                // and enabled true.
                updateRegistration(1, loadingState);
                if (loadingState != null) {
                    value = loadingState.get();
                }
                // enabled is the inverse of loading, so the spinner is disabled while a load runs.
                boolean notLoading = !value;
                boolean isLoading = value;
                value = notLoading;
                loading = isLoading;
            }
            arrayList = list;
            enabled = value;
            value = loading;
        } else {
            enabled = false;
        }
        // The recycler's adapter must implement Consumer, and requireNonNull throws if no adapter
        // is set; it receives null when there is no view model.
        if ((flags & 13) != 0) {
            Consumer adapter = (Consumer) this.recyclerView.getAdapter();
            Objects.requireNonNull(adapter);
            adapter.accept(arrayList);
        }
        if ((flags & 14) != 0) {
            this.spinner.setEnabled(enabled);
            this.swipeRefresh.setRefreshing(value);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing replaces pending bits; 8 alone falls inside both
            // masks, so every view is rebound.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Field id 0 is the item list and 1 is the loading flag; only change id 0 marks them
        // dirty, and any other id or field returns false.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            ObservableBoolean observableBoolean = (ObservableBoolean) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableArrayList observableList = (ObservableArrayList) obj;
        if (i2 != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 25 is the view model variable's id, the same one setViewModel notifies; other ids are
        // not handled.
        if (25 != i) {
            return false;
        }
        setViewModel((ListViewModel) obj);
        return true;
    }

    static {
        idToIndex.put(R$id.appbar, 4);
        idToIndex.put(R$id.toolbar, 5);
    }

    public ThanosSwipeBinding(DataBindingComponent cp, View view, RecyclerView recyclerView, AppCompatSpinner appCompatSpinner, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar) {
        super(cp, view, recyclerView, appCompatSpinner, swipeRefreshLayout, toolbar);
    }
}
