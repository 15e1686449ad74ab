/*
 * Data-binding base for a list screen. It exposes the recycler view, the swipe-refresh layout, the
 * toolbar, two included layout bindings, and the bound AppListModel. Subclasses implement
 * setViewModel.
 */
package app.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {
   public final RecyclerView recyclerView;
   public final IncludeLayoutBinding includeLayout;
   public final SwipeRefreshLayout swipeRefresh;
   public final IncludedToolbarBinding errorView;
   public final Toolbar toolbar;
   /**
    * Not final, and null until a view model is set.
    */
   public AppListModel viewModel;
   public static final int INITIAL_INDEX = 0;

   public ListFragmentBinding(DataBindingComponent component, View root, RecyclerView recyclerView, IncludeLayoutBinding includeLayout, SwipeRefreshLayout swipeRefresh, IncludedToolbarBinding errorView, Toolbar toolbar) {
      // The 4 is passed to ViewDataBinding as its local field count.
      super((Object) component, root, 4);
      this.recyclerView = recyclerView;
      this.includeLayout = includeLayout;
      this.swipeRefresh = swipeRefresh;
      this.errorView = errorView;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(AppListModel viewModel);
}
