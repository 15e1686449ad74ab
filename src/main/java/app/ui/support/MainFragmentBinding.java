package app.ui.support;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

/**
 * Data binding for a layout with a floating action button, a fast-scroll list, swipe-to-refresh,
 * an included empty-state binding and a toolbar.
 */
public abstract class MainFragmentBinding extends ViewDataBinding
{
    public final ExtendedFloatingActionButton extendedFab;
    public final FastScrollRecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final IncludedToolbarBinding emptyState;
    public final Toolbar toolbar;
    public SwitchBarViewModel viewModel;

    public MainFragmentBinding(DataBindingComponent dataBindingComponent, View view,
            ExtendedFloatingActionButton extendedFab, FastScrollRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh,
            IncludedToolbarBinding emptyState, Toolbar toolbar)
    {
        // The 3 is the local field count passed to ViewDataBinding, the number of observable
        // fields this binding tracks.
        super((Object) dataBindingComponent, view, 3);
        this.extendedFab = extendedFab;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.emptyState = emptyState;
        this.toolbar = toolbar;
    }

    /**
     * Always 0.
     */
    public static final int NO_FLAGS;

    static
    {
        NO_FLAGS = 0;
    }

    /**
     * The current model is kept in viewModel.
     */
    public abstract void setViewModel(SwitchBarViewModel androidViewModel);
}
