/*
 * Data-binding base for a list screen. It holds a toolbar, a swipe-refresh layout, a fast-scroll
 * recycler view and an extended floating action button, plus a view model that subclasses receive
 * through setViewModel.
 */
package app.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE;
    public final ExtendedFloatingActionButton fab;


    public final SwipeRefreshLayout swipeRefresh;

    public final Toolbar toolbar;

    public final FastScrollRecyclerView recyclerView;
    public MainViewModel2 viewModel;

    static {
        DEFAULT_STATE = 0;
    }

    public ListScreenBinding(DataBindingComponent dataBindingComponent, View view, ExtendedFloatingActionButton extendedFloatingActionButton, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, FastScrollRecyclerView fastScrollRecyclerView) {
        // The 2 is the number of local observable fields that ViewDataBinding tracks for this
        // layout.
        super((Object) dataBindingComponent, view, 2);

        fab = extendedFloatingActionButton;
        this.swipeRefresh = swipeRefreshLayout;
        this.toolbar = toolbar;
        recyclerView = fastScrollRecyclerView;
    }

    /**
     * Subclasses take the view model that the layout's bindings read from.
     */
    public abstract void setViewModel(MainViewModel2 viewModel);
}
