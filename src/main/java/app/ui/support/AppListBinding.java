/*
 * Binds an app-list screen to an AppCategoryViewModel. The apps list goes to the recycler adapter,
 * the loading flag drives the swipe-refresh spinner, and together they decide whether the
 * empty-state view shows. Setters and change callbacks only set bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the values a set bit affects, updates views, then runs the two included child bindings.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.module.common.R$id;
import github.tornaco.android.thanos.module.common.R$layout;

import util.Consumer;

public final class AppListBinding extends DataBindingBase {

  public static final IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Slot 1 hosts two included layouts bound in slots 9 and 10. VIEW_IDS below fills slots 6 to 8
    // and 11 to 25.
    INCLUDES = new ViewDataBinding.IncludedLayouts(26);
    INCLUDES.setIncludes(1,
        new String[]{"module_common_switchbar_container",
            "common_feature_description_bar_layout"},
        new int[]{9, 10},
        new int[]{R$layout.module_common_switchbar_container,
            R$layout.common_feature_description_bar_layout});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R$id.filter_chip_container, 6);
    VIEW_IDS.put(R$id.custom_filter_chip_container, 7);
    VIEW_IDS.put(R$id.sort_chip_container, 8);
    VIEW_IDS.put(R$id.appbar, 11);
    VIEW_IDS.put(R$id.toolbar_layout, 12);
    VIEW_IDS.put(R$id.toolbar_container, 13);
    VIEW_IDS.put(R$id.toolbar, 14);
    VIEW_IDS.put(R$id.search_view, 15);
    VIEW_IDS.put(R$id.no_content_emoji, 16);
    VIEW_IDS.put(R$id.no_content_text, 17);
    VIEW_IDS.put(R$id.chip_container, 18);
    VIEW_IDS.put(R$id.chip_group, 19);
    VIEW_IDS.put(R$id.chip1, 20);
    VIEW_IDS.put(R$id.chip2, 21);
    VIEW_IDS.put(R$id.chip3, 22);
    VIEW_IDS.put(R$id.chip4, 23);
    VIEW_IDS.put(R$id.fab2, 24);
    VIEW_IDS.put(R$id.fab1, 25);
  }

  /**
   * Bits 0x1 and 0x2 are the child bindings, 0x4 is loading, 0x8 is apps, 0x10 is the view model,
   * and 0x20 is invalidate-all. Bits 0x40 to 0x200 are set only on the local copy inside
   * executeBindings, to record which branch was taken.
   */
  public long dirtyFlags;

  public AppListBinding(
      @NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root,
      @NonNull final AppBarLayout appbar,
      @NonNull final FastScrollRecyclerView recyclerView,
      @NonNull final Chip filterChip,
      @NonNull final Chip customFilterChip,
      @NonNull final Chip sortChip,
      @NonNull final Chip chip3,
      @NonNull final RelativeLayout chipContainer,
      @NonNull final ChipGroup chipGroup,
      @NonNull final ObjectWrapper customFilterChipContainer,
      @NonNull final ExtendedFloatingActionButton fab2,
      @NonNull final ExtendedFloatingActionButton fab1,
      @NonNull final IncludedToolbarBinding8 includeSwitchBar,
      @NonNull final ObjectWrapper includeFeatureDescriptionBar,
      @NonNull final LinearLayout noContent,
      @NonNull final MaterialSearchView searchView,
      @NonNull final DelegatingAdapter toolbar3,
      @NonNull final SwipeRefreshLayout swipeRefresh,
      @NonNull final IncludedToolbarBinding toolbarContainer,
      @NonNull final Toolbar toolbar,
      @NonNull final CollapsingToolbarLayout toolbarLayout) {
    super(bindingComponent, root, appbar, recyclerView, filterChip, customFilterChip, sortChip, chip3,
        chipContainer, chipGroup, customFilterChipContainer, fab2, fab1, includeSwitchBar,
        includeFeatureDescriptionBar, noContent, searchView, toolbar3, swipeRefresh, toolbarContainer,
        toolbar, toolbarLayout);
  }

  @Override
  public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    switchBar.setLifecycleOwner(lifecycleOwner);
    toolbarContainer.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only id 25 is accepted, and its value must be an AppCategoryViewModel or the cast throws. Any
   * other id returns false, meaning nothing was set.
   */
  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    if (25 == variableId) {
      setViewModel((AppCategoryViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable final AppCategoryViewModel viewModel) {
    this.viewModel = viewModel;
    // Bit 0x10 falls inside masks 0x3c, 0x38 and 0x34, so the next pass re-reads both loading and
    // apps.
    synchronized (this) {
      dirtyFlags |= 16;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  /**
   * localFieldId is a registration slot: 0 and 1 are the child bindings, 2 is loading and 3 is
   * apps. Each handler sets its bit and returns true only for field id 0, so other field ids cause
   * no rebind.
   */
  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
      case 0: {
        return OnObservableFieldChanged((IncludedToolbarBinding) object, fieldId);
      }
      case 1: {
        return OnObservableFieldDescriptionBar((IncludedToolbarBinding8) object, fieldId);
      }
      case 2: {
        return OnObservableFieldLoading((ObservableBoolean) object, fieldId);
      }
      case 3: {
        return OnObservableFieldObservableApps((ObservableArrayList) object, fieldId);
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

  private boolean OnObservableFieldDescriptionBar(final IncludedToolbarBinding8 childObservable,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean OnObservableFieldLoading(final ObservableBoolean observable, final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean OnObservableFieldObservableApps(final ObservableArrayList observable,
      final int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags in one locked step means bits set during this pass are kept
    // for the next one, not wiped.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    final AppCategoryViewModel viewModel = this.viewModel;
    int viewModelAppsSizeViewGONEViewGONE = 0;
    boolean viewModelAppsSizeEquals0 = false;
    boolean viewModelAppsSizeEquals0viewModelLoadingGet = false;
    boolean viewModelLoadingNot = false;
    boolean viewModelLoadingGet = false;
    ObservableBoolean viewModelLoading = null;
    ObservableArrayList viewModelApps = null;
    if ((dirtyFlags & 0x3cL) != 0) {
      if (viewModel != null) {
        viewModelLoading = viewModel.isLoading;
      }
      updateRegistration(2, viewModelLoading);
      // safeUnbox turns a null view model or null loading field into false, which counts as not
      // loading.
      viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.get() : null);
      viewModelLoadingNot = !viewModelLoadingGet;
      // 0x200: not loading, so the list size decides the empty view; 0x100: loading
      if ((dirtyFlags & 0x3cL) != 0) {
        dirtyFlags |= viewModelLoadingNot
            ? 0x200L
            : 0x100L;
      }
      // Apps are read here only for the apps, view model or invalidate bit. A lone loading change
      // leaves viewModelApps null at this point.
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          viewModelApps = viewModel.apps;
        }
        updateRegistration(3, viewModelApps);
      }
    }
    // When not loading, the size check needs the list, so it is read even on a lone loading
    // change. A null list counts as size 0.
    if ((dirtyFlags & 0x200L) != 0) {
      if (viewModel != null) {
        viewModelApps = viewModel.apps;
      }
      updateRegistration(3, viewModelApps);
      viewModelAppsSizeEquals0 = (viewModelApps != null ? viewModelApps.size() : 0) == 0;
    }
    // Example: loading false and an empty list give 0x200, size 0, then 0x80 and VISIBLE. Loading
    // true, or a non-empty list, gives 0x40 and GONE.
    if ((dirtyFlags & 0x3cL) != 0) {
      viewModelAppsSizeEquals0viewModelLoadingGet = viewModelLoadingNot
          ? viewModelAppsSizeEquals0
          : false;
      dirtyFlags |= viewModelAppsSizeEquals0viewModelLoadingGet
          ? 0x80L
          : 0x40L;
      viewModelAppsSizeViewGONEViewGONE = viewModelAppsSizeEquals0viewModelLoadingGet
          ? View.VISIBLE
          : View.GONE;
    }

    // Skipped on a lone loading change, so the adapter never receives the still-null local. The
    // adapter must implement Consumer, and it receives null when the view model or its list is
    // null.
    if ((dirtyFlags & 0x38L) != 0) {
      ((Consumer) this.recyclerView.getAdapter()).accept(viewModelApps);
    }
    if ((dirtyFlags & 0x3cL) != 0) {
      this.noContent.setVisibility(viewModelAppsSizeViewGONEViewGONE);
    }
    // Mask 0x34 leaves out the apps bit, so a list change alone does not touch the spinner.
    if ((dirtyFlags & 0x34L) != 0) {
      this.swipeRefresh.setRefreshing(viewModelLoadingGet);
    }
    // Child bindings run after the own views on every pass, even when only a child bit was set.
    executeBindingsOn(switchBar);
    executeBindingsOn(toolbarContainer);
  }

  /**
   * 0x20 lies inside every mask in executeBindings, so a full rebind follows. Assigning rather
   * than OR-ing replaces pending bits, whose work 0x20 already covers.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    switchBar.invalidateAll();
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
    if (switchBar.hasPendingBindings()) {
      return true;
    }
    if (toolbarContainer.hasPendingBindings()) {
      return true;
    }
    return false;
  }

}
