/*
 * Binds a pull-to-refresh list, floating button, toolbar and an included switch-bar layout to a
 * SwitchBarViewModel. Setting the model, or a change in its observable refreshing flag or item
 * list, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits and pushes only the affected values into the views. Invalidation, pending checks, the
 * lifecycle owner and execution are all forwarded to the included binding.
 */
package app.ui.support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import github.tornaco.android.thanos.R;

import util.Consumer;

public final class StandbyRulesActivityBinding extends MainFragmentBinding {
   /**
    * Eight views in all: view 1 hosts the included switch-bar layout as view 4, and views 5 to 7
    * are found by id.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Read and written only while holding this instance's lock.
    */
   public long mDirtyFlags;

   static {
      sIncludes.setIncludes(1, new String[]{"module_common_switchbar_container"}, new int[]{4}, new int[]{github.tornaco.android.thanos.R.layout.module_common_switchbar_container});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.appbar, 5);
      sViewsWithIds.put(R.id.toolbar, 6);
      sViewsWithIds.put(R.id.fab, 7);
   }

   public StandbyRulesActivityBinding(DataBindingComponent component, View view, ExtendedFloatingActionButton fab, FastScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, IncludedToolbarBinding emptyState, Toolbar toolbar) {
      super(component, view, fab, recyclerView, swipeRefresh, emptyState, toolbar);
   }

   @Override
   public final void setViewModel(SwitchBarViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         this.mDirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(25);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      // Snapshot and clear under the lock, so changes that arrive during binding set new bits and
      // cause another pass instead of being lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      SwitchBarViewModel model = this.viewModel;
      boolean refreshing = false;
      // Bits: 2 refreshing state, 4 items, 8 view model, 16 everything.
      dirtyFlags &= 30L;
      ObservableBoolean refreshingState = null;
      ObservableArrayList items;
      boolean refreshingValue;
      // Bit 1, set when the included binding changes, is masked off above, so it never touches
      // this binding's own views.
      if (dirtyFlags != 0L) {
         readRefreshing: {
            items = null;
            // Mask 26 covers the refreshing flag, the model and full invalidation: a new model
            // gives 8 & 26 = 8, so the flag is read, while an item change alone gives 4 & 26 = 0,
            // so it is skipped.
            if ((dirtyFlags & 26L) != 0L) {
               if (model != null) {
                  refreshingState = model.refreshing;
               }

               // Moves observer slot 1 onto the current state, so its later changes reach
               // onFieldChange as bit 2.
               this.updateRegistration(1, refreshingState);
               if (refreshingState != null) {
                  refreshing = refreshingState.get();
                  break readRefreshing;
               }
            }

            // Reached when the bits are clear or there is no model or state.
            refreshing = false;
         }

         refreshingValue = refreshing;
         if ((dirtyFlags & 28L) != 0L) {
            if (model != null) {
               items = model.items;
            }

            this.updateRegistration(2, items);
            refreshingValue = refreshing;
         }
      } else {
         items = null;
         refreshingValue = false;
      }

      if ((dirtyFlags & 28L) != 0L) {
         // The adapter has to implement Consumer or this cast throws ClassCastException; with no
         // adapter attached, the items are dropped.
         Consumer adapter = (Consumer)this.recyclerView.getAdapter();
         if (adapter != null) {
            adapter.accept(items);
         }
      }

      if ((dirtyFlags & 26L) != 0L) {
         this.swipeRefresh.setRefreshing(refreshingValue);
      }

      // Called on every pass, whatever the flags are.
      ViewDataBinding.executeBindingsOn(this.emptyState);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Also counts as pending when only the included binding has unbound changes.
      return this.emptyState.hasPendingBindings() ? true : false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigned rather than ORed: bit 16 alone passes both masks, so every value is refreshed.
         this.mDirtyFlags = 16L;
      }

      this.emptyState.invalidateAll();
      super.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slots 0, 1 and 2 map to bits 1, 2 and 4. Only field id 0 marks anything; any other id or
      // slot returns false.
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               ObservableArrayList items = (ObservableArrayList)object;
               if (fieldId != 0) {
                  return false;
               } else {
                  synchronized (this) {
                     this.mDirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            ObservableBoolean refreshingState = (ObservableBoolean)object;
            if (fieldId != 0) {
               return false;
            } else {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         IncludedToolbarBinding included = (IncludedToolbarBinding)object;
         if (fieldId != 0) {
            return false;
         } else {
            synchronized (this) {
               this.mDirtyFlags |= 1L;
               return true;
            }
         }
      }
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.emptyState.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only id 25, the one setViewModel announces, is accepted.
      if (25 == variableId) {
         this.setViewModel((SwitchBarViewModel)value);
         return true;
      } else {
         return false;
      }
   }
}
