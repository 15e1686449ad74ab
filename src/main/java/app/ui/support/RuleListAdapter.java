/*
 * RecyclerView adapter for a rule list. accept replaces the whole item list and triggers a full
 * rebind. Each row is a data-binding item that receives the rule, the activity and the click
 * holder, plus listeners for the row and its action button. It also supplies fast-scroll section
 * letters and a fixed row height.
 */
package app.ui.support;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import github.daldetor.android.thanos.R$layout;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.module.common.R$dimen;
import github.tornaco.thanos.android.module.profile.RuleListActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.Consumer;

public final class RuleListAdapter extends RecyclerView.Adapter implements Consumer, SectionNameProvider, ItemMeasurer {
    /**
     * Owned by the adapter. Only accept replaces its contents, and all other methods index into
     * it.
     */
    public final ArrayList items = new ArrayList();
    public final RuleListActivity activity;
    public final RuleListActivityHolder clickHandler;
    public final ZeroSelectionHandler selectionHandler;

    public RuleListAdapter(RuleListActivity activity, ZeroSelectionHandler selection, RuleListActivityHolder holder) {
        this.activity = activity;
        this.clickHandler = holder;
        this.selectionHandler = selection;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int bindingId = RuleListItemBinding.BINDING_ID;
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // attachToParent is false because RecyclerView attaches the row view itself.
        RuleListItemBinding binding = (RuleListItemBinding) DataBindingUtil.inflate(inflater, R$layout.module_profile_rule_list_item, parent, false, defaultComponent);
        return new RuleViewHolder(binding);
    }

    @Override
    public final String getSectionName(int position) {
        String name = ((RuleItem) this.items.get(position)).ruleInfo.getName();
        // Blank names are grouped under "*"
        return String.valueOf((TextUtils.isEmpty(name.trim()) ? "*" : name).charAt(0));
    }

    @Override
    public final int measureItem(RecyclerView view, RecyclerView.ViewHolder o) {
        RuleViewHolder holder = (RuleViewHolder) o;
        // Every row reports the same dimension-resource height, whatever holder is passed.
        return view.getResources().getDimensionPixelSize(R$dimen.common_list_item_height);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder o, int i) {
        RuleViewHolder holder = (RuleViewHolder) o;
        RuleItem item = (RuleItem) this.items.get(i);
        RuleInfo info = item.ruleInfo;
        RuleListItemBinding binding = holder.binding;
        // The rule, the activity and the click holder are set on the binding so the layout
        // expressions can read them.
        binding.setRule(item);
        binding.setActivity(this.activity);
        binding.setHolder(this.clickHandler);

        this.getItemCount();
        // A new listener is created on every bind, because holders are recycled across positions.
        ClickAction2 rootClick = new ClickAction2(holder, 12);
        binding.itemRoot.setOnClickListener(rootClick);

        CoroutineUtils.formatDate(holder.itemView.getContext(), new Date(info.getUpdateTimeMills()));
        // Builds the version label from the rule's version code, for example 3 gives "v3".
        binding.setVersion("v" + info.getVersionCode());

        // The action button's listener captures this adapter and the rule info for the bound row.
        ClickListener listener = new ClickListener(4, this, info);
        binding.actionButton.setOnClickListener(listener);

        // Applies the pending binding values right away, so a recycled row does not briefly show
        // the previous rule.
        binding.executePendingBindings();
    }

    @Override
    public final void accept(Object o) {
        // The elements are copied into the owned list, so later changes to the passed list do not
        // reach the adapter. The list must not be null.
        List list = (List) o;
        ArrayList targetItems = this.items;
        targetItems.clear();
        targetItems.addAll(list);
        // A full data-set change is signalled because no per-item difference is computed.
        this.notifyDataSetChanged();
    }
}
