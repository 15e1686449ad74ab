/*
 * Abstract data-binding class for a screen with a collapsing app bar, a search view and a
 * swipe-to-refresh list. The constructor takes each view reference and keeps it in a final field,
 * so the layout's views can be reached directly without lookups.
 */
package app.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

public abstract class SearchListBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final MaterialSearchView searchView;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Unlike the other fields, this is a nested binding for an included layout, not a view.
     */
    public final IncludedToolbarBinding contentBinding;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    public SearchListBinding(DataBindingComponent component, View view, AppBarLayout appBarLayout, RecyclerView recyclerView, MaterialSearchView materialSearchView, SwipeRefreshLayout swipeRefreshLayout, IncludedToolbarBinding includedToolbarBinding, Toolbar toolbar, CollapsingToolbarLayout collapsingToolbarLayout) {
        // The third argument to ViewDataBinding is the number of local fields the binding
        // observes, here 1. The component is passed on as a plain Object.
        super((Object) component, view, 1);
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.searchView = materialSearchView;
        this.refreshLayout = swipeRefreshLayout;
        this.contentBinding = includedToolbarBinding;
        this.toolbar = toolbar;
        this.collapsingToolbar = collapsingToolbarLayout;
    }
}
