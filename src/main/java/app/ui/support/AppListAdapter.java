/*
 * Feeds app entries to a RecyclerView through data-bound rows. accept swaps in a new list and
 * redraws everything, onCreateViewHolder inflates one item layout per row, and onBindViewHolder
 * gives each row its app info, the shared launch callback and a long-click listener.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

public final class AppListAdapter extends RecyclerView.Adapter implements Consumer {

    public final AppLaunchCallback callback;
    public final ListHost host;
    /**
     * Holds the AppItem objects that onBindViewHolder reads by position; accept replaces its whole
     * contents.
     */
    public final ArrayList items;

    public AppListAdapter(AppLaunchCallback callback, ListHost host) {
        this.items = new ArrayList();
        this.callback = callback;
        this.host = host;
    }


    @Override
    public final void accept(Object obj) {
        // The argument must be a List, or the cast throws ClassCastException. The entries are
        // copied in, so later changes to the caller's list do not show until the next accept.
        List list = (List) obj;
        ArrayList arrayList = this.items;
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater fromContext = LayoutInflater.from(viewGroup.getContext());
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row itself.
        return new BindingViewHolder((ItemBinding) DataBindingUtil.inflate(fromContext, R.layout.item_infinite_z_app, viewGroup, false, component));
    }



    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
        AppItem appItem = (AppItem) this.items.get(i);
        bindingViewHolder.binding.setAppInfo(appItem.appInfo);
        bindingViewHolder.binding.setCallback(this.callback);
        ItemLongClickListener z = new ItemLongClickListener(this, bindingViewHolder, appItem);
        ItemBinding itemBinding = bindingViewHolder.binding;
        itemBinding.root.setOnLongClickListener(z);
        // Applies the new bindings now rather than on the next frame, so a recycled row never
        // briefly shows the previous item.
        itemBinding.executePendingBindings();
    }



}
