/*
 * Feeds a RecyclerView with checkable app rows. accept replaces the whole list and redraws it;
 * onBindViewHolder copies each AppItem into a data-bound row with fresh listeners. getSectionTitle
 * and measureItem answer section-title and row-height queries from the same list.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

public final class AppCheckableAdapter
        extends RecyclerView.Adapter
        implements Consumer,
        SectionProvider,
        ItemMeasurer {

    /**
     * Holds AppItem objects; accept is the only shown code that changes it.
     */
    public final ArrayList items;
    public final ClickHandler clickHandler;

    @Override
    public void accept(Object appInfos) {
        List list = (List) appInfos;
        this.items.clear();
        this.items.addAll(list);
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged();
    }

    public AppCheckableAdapter(
            ClickHandler clickHandler
    ) {
        this.items = new ArrayList<>();
        this.clickHandler = clickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView adds the row view itself.
        AppItemBinding binding = (AppItemBinding) DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_common_checkable_app, parent, false,
                defaultComponent);
        return new BindingViewHolder3(binding);
    }

    @Override
    public String getSectionTitle(int position) {
        AppItem item = (AppItem) items.get(position);
        String displayName = item.appInfo.getAppLabel();
        // An empty or null label falls back to the package name; if that is null too, "*" is the
        // title. Example: label "Camera" gives "C".
        if (displayName == null || displayName.length() < 1) {
            displayName = item.appInfo.getPkgName();
        }
        if (displayName == null) {
            return "*";
        }
        return String.valueOf(displayName.charAt(0));
    }

    @Override
    public int measureItem(RecyclerView parent, RecyclerView.ViewHolder holder) {
        // Every row reports the same height, whatever the holder.
        return parent.getResources().getDimensionPixelSize(R.dimen.common_list_item_height);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder3 viewHolder = (BindingViewHolder3) holder;
        AppItem item = (AppItem) items.get(position);
        AppItemBinding binding = viewHolder.binding;
        binding.setAppInfo(item.appInfo);
        binding.setSortOrder(new CheckedChangeListener(this, viewHolder));
        binding.setAppSettings(new AppSettingsListener());
        binding.setLabel(item.label);
        // Names shift here: the item's subtitle fills the package-name slot and its summary fills
        // the subtitle slot.
        binding.setPackageName(item.subtitle);
        binding.setSubtitle(item.summary);
        // Applies the bindings now so a recycled row does not briefly show its previous item.
        binding.executePendingBindings();
    }

}
