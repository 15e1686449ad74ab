/*
 * Binds a list screen to an InfiniteZViewModel: the items list goes to the recycler adapter and
 * the loading flag to the swipe-refresh spinner, with one included layout as a child binding.
 * Setters and change callbacks set bits in dirtyFlags under the object's lock and request a
 * rebind. executeBindings takes and clears the bits, re-reads only what a set bit touches, updates
 * the views, then runs the child binding.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.daldetor.android.thanos.R$id;
import github.tornaco.android.thanos.module.common.R$layout;

import util.Consumer;

public final class WarningBinding extends WarningBindingBase {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Eight slots: slot 1 hosts the included layout bound in slot 4, and VIEW_IDS maps three view
    // ids to slots 5 to 7.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    INCLUDES.setIncludes(1,
        new String[]{"module_common_switchbar_container"},
        new int[]{4},
        new int[]{R$layout.module_common_switchbar_container});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R$id.appbar, 5);
    VIEW_IDS.put(R$id.toolbar, 6);
    VIEW_IDS.put(R$id.warning_message_compose_view, 7);
  }

  /**
   * Bits: 0x1 child binding, 0x2 items, 0x4 loading, 0x8 view model, 0x10 invalidate-all.
   */
  public long dirtyFlags;

  public WarningBinding(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root,
      @NonNull final FastScrollRecyclerView recyclerView,
      @NonNull final SwipeRefreshLayout swipeRefresh,
      @NonNull final IncludedToolbarBinding toolbarContainer,
      @NonNull final Toolbar toolbar) {
    super(bindingComponent, root, recyclerView, swipeRefresh, toolbarContainer, toolbar);
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarContainer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Only id 26 sets the view model, and its value must be an InfiniteZViewModel or the cast
    // throws. Other ids return false.
    if (26 == variableId) {
      setViewModel((InfiniteZViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final InfiniteZViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  /**
   * Slot 0 is the child binding, 1 the items list and 2 the loading flag, matching the
   * updateRegistration calls. Only field id 0 sets a bit and requests a rebind.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return OnObservableFieldChanged((IncludedToolbarBinding) object, fieldId);
      }
      case 1: {
        return OnObservableFieldObservableItems((ObservableArrayList) object, fieldId);
      }
      case 2: {
        return ObservableLoading((ObservableBoolean) object, fieldId);
      }
    }
    return false;
  }

  private boolean OnObservableFieldChanged(final IncludedToolbarBinding childObservable,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean OnObservableFieldObservableItems(final ObservableArrayList observable,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean ObservableLoading(final ObservableBoolean observable, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableArrayList viewModelObservableItems = null;
    boolean viewModelLoadingGet = false;
    final InfiniteZViewModel viewModel = this.viewModel;
    ObservableBoolean viewModelLoading = null;
    // 0x1e is the union of the items mask 0x1a and the loading mask 0x1c. Each value is read only
    // when its own bit, the view model bit or invalidate-all is set.
    if ((dirtyFlags & 0x1eL) != 0) {
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          viewModelObservableItems = viewModel.items;
        }
        updateRegistration(1, viewModelObservableItems);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          viewModelLoading = viewModel.loading;
        }
        updateRegistration(2, viewModelLoading);
        // A null view model or null loading field unboxes to false, which stops the spinner.
        viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
      }
    }
    // Example: a lone loading change sets 0x4, which passes 0x1c but not 0x1a. Only the spinner
    // updates, and the adapter, which must implement Consumer, never receives the still-null items
    // local.
    if ((dirtyFlags & 0x1aL) != 0) {
      ((Consumer) this.recyclerView.getAdapter()).accept(viewModelObservableItems);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      this.swipeRefresh.setRefreshing(viewModelLoadingGet);
    }
    // A lone 0x1 change updates no own views; only this child pass does work.
    executeBindingsOn(toolbarContainer);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies in both masks, so the next pass refreshes items and spinner. Assignment drops
      // other pending bits.
      dirtyFlags = 0x10L;
    }
    toolbarContainer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

}
