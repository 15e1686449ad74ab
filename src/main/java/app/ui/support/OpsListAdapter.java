/*
 * Shows app ops in a sectioned list, where each ViewModelState in items is a section and its ops
 * are the rows. New data arrives through accept, which replaces items and resets the sections. The
 * create methods inflate data-binding layouts and keep the binding on the holder, and the bind
 * methods later use it to set the section or Op. Each row and its checkbox get their own click
 * listener, carrying the op and its positions.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.daldetor.android.thanos.R$layout;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.android.ops.model.Op;
import github.tornaco.thanos.android.ops.ops.by.app.AppOpsListActivity;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

public final class OpsListAdapter extends SectionedAdapter implements Consumer {
    /**
     * Must hold only ViewModelState values, because every reader casts its entries to that type.
     */
    public final ArrayList items = new ArrayList<>();
    public final AppOpsListActivity activity;
    public final AppInfo info;

    public OpsListAdapter(AppOpsListActivity appOpsActivity, AppInfo appInfo) {
        this.activity = appOpsActivity;
        this.info = appInfo;
    }

    @Override
    public final int getSectionItemCount(int sectionIndex) {
        // A section's row count is the size of its ops list, and sectionIndex must be within
        // items.
        return ((ViewModelState) this.items.get(sectionIndex)).ops.size();
    }

    @Override
    public final int getSectionCount() {
        return this.items.size();
    }

    @Override
    public final void bindHeaderViewHolder(SectionHolder holder, int sectionIndex) {
        HeaderHolder headerHolder = (HeaderHolder) holder;
        ViewModelState opSection = (ViewModelState) this.items.get(sectionIndex);
        headerHolder.binding.setItem(opSection);
        headerHolder.binding.executePendingBindings();
    }

    @Override
    public final SimpleViewHolder createFooterViewHolder(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = FooterBinding.LAYOUT_ID;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        // The footer is inflated without keeping a binding and without binding any data.
        FooterBinding footerBinding = (FooterBinding) DataBindingUtil.inflate(from, R$layout.module_ops_item_footer, parent, false, dataBindingComponent);
        View root = footerBinding.getRoot();
        SimpleViewHolder simpleViewHolder = new SimpleViewHolder(root);
        return simpleViewHolder;
    }

    @Override
    public final void bindItemViewHolder(ItemHolder holder, int groupIndex, int channelIndex) {
        PermissionViewHolder permissionViewHolder = (PermissionViewHolder) holder;
        ViewModelState section = (ViewModelState) this.items.get(groupIndex);
        Op op = (Op) section.ops.get(channelIndex);
        permissionViewHolder.binding.setOp(op);
        OpsCheckableBinding ops = permissionViewHolder.binding;
        // The row and checkbox listeners get the same op and positions and differ only in the last
        // argument: 0 for the row and 1 for the checkbox.
        ops.row.setOnClickListener(new OpModeClickListener(this, op, groupIndex, channelIndex, 0));
        ops.checkBox.setOnClickListener(new OpModeClickListener(this, op, groupIndex, channelIndex, 1));
        ops.executePendingBindings();
    }

    @Override
    public final SectionHolder createHeaderViewHolder(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = HeaderBinding.LAYOUT_ID;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        HeaderBinding binding = (HeaderBinding) DataBindingUtil.inflate(from, R$layout.module_ops_item_header, parent, false, dataBindingComponent);
        View root = binding.getRoot();
        HeaderHolder headerHolder = new HeaderHolder(root);
        // The binding must be set here because bindHeaderViewHolder reads it from the holder.
        headerHolder.binding = binding;
        return headerHolder;
    }

    @Override
    public final ItemHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        int i = OpsCheckableBinding.LAYOUT_ID;
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        OpsCheckableBinding ops = (OpsCheckableBinding) DataBindingUtil.inflate(from, R$layout.module_ops_item_ops_checkable, parent, false, dataBindingComponent);
        View root = ops.getRoot();
        PermissionViewHolder permissionViewHolder = new PermissionViewHolder(root);
        permissionViewHolder.binding = ops;
        return permissionViewHolder;
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        // Clearing and then copying leaves the adapter with its own list. resetSections runs only
        // afterwards because the section counts are read from items.
        this.items.clear();
        this.items.addAll(list);
        resetSections();
    }
}
