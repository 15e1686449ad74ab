/*
 * Shows ops grouped into sections in a sectioned list, in one of two layouts picked by variant.
 * accept replaces the shared groups list with new sections and then calls resetSections. The
 * section and item counts are read from groups. The create methods inflate data-binding layouts
 * and keep the binding on the holder. The bind methods read the group or op from groups by section
 * and item index, push it into that binding, and attach click listeners.
 */
package app.ui.support;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import github.tornaco.android.thanos.R;
import github.tornaco.thanos.android.ops.model.Op;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

/**
 * variant is fixed by the constructor: 0 for a Canvas2 source, 1 for a RemindOpsCallback. Each
 * bind method casts its holder to the class the matching create method returns, so both must
 * change together.
 */
public final class OpsAdapter extends SectionedAdapter implements Consumer {
    /**
     * It is final and set only by a constructor, so one adapter never mixes layouts across
     * sections or holders.
     */
    public final int variant;
    /**
     * Each element is a ViewModelState for one section. Its position in this list is the section
     * index.
     */
    public final ArrayList groups;
    public final Object source;

    public OpsAdapter(Canvas2 source) {
        super();
        this.variant = 0;
        this.groups = new ArrayList();
        this.source = source;
    }

    public OpsAdapter(RemindOpsCallback activity) {
        super();
        this.variant = 1;
        this.groups = new ArrayList();
        this.source = activity;
    }

    @Override
    public final int getSectionItemCount(int index) {
        switch (this.variant) {
            case 0:
                // Both variants count the items of the section at index. An index outside groups
                // throws.
                return ((ViewModelState) this.groups.get(index)).items.size();
            default:
                return ((ViewModelState) this.groups.get(index)).items.size();
        }
    }

    @Override
    public final int getSectionCount() {
        switch (this.variant) {
            case 0:
                // The section count is the number of groups, so an empty list shows no sections.
                return this.groups.size();
            default:
                return this.groups.size();
        }
    }

    /**
     * section indexes groups directly, so it must be below getSectionCount. Otherwise the get
     * throws before anything is bound.
     */
    @Override
    public final void bindHeaderViewHolder(HeaderBase y, int section) {
        switch (this.variant) {
            case 0:
                HeaderViewHolder headerHolder = (HeaderViewHolder) y;
                headerHolder.binding.setGroup((ViewModelState)this.groups.get(section));
                // Applies the group now rather than on the next frame, so a recycled header never
                // shows the old group.
                headerHolder.binding.executePendingBindings();
                break;
            default:
                RemindHeaderViewHolder remindHolder = (RemindHeaderViewHolder) y;
                remindHolder.binding.setGroup((ViewModelState)this.groups.get(section));
                remindHolder.binding.executePendingBindings();
        }
    }

    /**
     * Both variants inflate the same footer layout without attaching it, since the list attaches
     * the view itself; parent only supplies layout params. The binding is dropped and only its
     * root view is kept, so the footer never receives data.
     */
    @Override
    public final SimpleViewHolder createFooterViewHolder(ViewGroup parent) {
        LayoutInflater inflater;
        int i;
        int i2;
        View root;
        switch (this.variant) {
            case 0:
                inflater = LayoutInflater.from(parent.getContext());
                i = FooterBinding.DEFAULT_ID;
                i2 = R.layout.module_ops_item_footer;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                root = ((FooterBinding) DataBindingUtil.inflate(inflater, i2, parent, false, defaultComponent)).getRoot();
                return new SimpleViewHolder(root);
            default:
                inflater = LayoutInflater.from(parent.getContext());
                i = FooterBinding.DEFAULT_ID;
                i2 = R.layout.module_ops_item_footer;
                defaultComponent = DataBindingUtil.getDefaultComponent();
                root = ((FooterBinding) DataBindingUtil.inflate(inflater, i2, parent, false, defaultComponent)).getRoot();
                return new SimpleViewHolder(root);
        }
    }

    /**
     * The op is found in two steps: groups[section] gives the ViewModelState, and its items[index]
     * is cast to Op. For example, section 1 and index 2 take the third item of the second group.
     * Each index must be within range of its list.
     */
    @Override
    public final void bindItemViewHolder(BaseViewHolder z, int section, int index) {
        ClickListener switchListener;

        switch (this.variant) {
            case 0:
                ItemViewHolder2 itemHolder = (ItemViewHolder2) z;
                Op op = (Op) ((ViewModelState) this.groups.get(section)).items.get(index);
                itemHolder.binding.setOp(op);
                OpItemBinding2 itemBinding = itemHolder.binding;
                // Variant 0 handles clicks on the whole card with a kind-0 listener that holds
                // this adapter and the op.
                ClickListener listener = new ClickListener(0, this, op);
                // A fresh listener is built on each bind. A recycled card therefore acts on the op
                // bound now, not on the one it showed before.
                itemBinding.cardView.setOnClickListener(listener);
                itemBinding.executePendingBindings();
                break;
            default:
                RemindOpViewHolder remindHolder = (RemindOpViewHolder) z;
                op = (Op) ((ViewModelState) this.groups.get(section)).items.get(index);
                remindHolder.binding.setOp(op);
                OpItemBinding remindBinding = remindHolder.binding;
                // Variant 1 splits clicks: the row goes through ClickAction2, and the switch goes
                // through a kind-3 listener for the op.
                remindBinding.rootLayout.setOnClickListener(new ClickAction2(remindHolder, 10));
                remindBinding.executePendingBindings();
                switchListener = new ClickListener(3, this, op);
                // As with the card in variant 0, the switch listener is rebuilt for each op, so
                // reuse cannot toggle a stale op.
                remindBinding.opSwitch.setOnClickListener(switchListener);
        }
    }

    /**
     * Both variants inflate the same header layout. Only the holder class differs, which lets
     * bindHeaderViewHolder pick its cast by variant. The binding is stored on the holder so each
     * bind can call setGroup without looking views up again.
     */
    @Override
    public final HeaderBase createHeaderViewHolder(ViewGroup parent) {
        LayoutInflater inflater;
        int i;
        int headerId;
        HeaderBinding binding;
        View root;
        switch (variant) {
            case 0:
                inflater = LayoutInflater.from(parent.getContext());
                i = HeaderBinding.DEFAULT_ID;
                headerId = R.layout.module_ops_item_header;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (HeaderBinding) DataBindingUtil.inflate(inflater, headerId, parent, false, defaultComponent);
                root = binding.getRoot();
                HeaderViewHolder headerHolder = new HeaderViewHolder(root);
                headerHolder.binding = binding;
                return headerHolder;
            default:
                inflater = LayoutInflater.from(parent.getContext());
                i = HeaderBinding.DEFAULT_ID;
                headerId = R.layout.module_ops_item_header;
                defaultComponent = DataBindingUtil.getDefaultComponent();
                binding = (HeaderBinding) DataBindingUtil.inflate(inflater, headerId, parent, false, defaultComponent);
                root = binding.getRoot();
                RemindHeaderViewHolder remindHolder = new RemindHeaderViewHolder(root);
                remindHolder.binding = binding;
                return remindHolder;
        }
    }

    /**
     * The item layouts differ: variant 0 inflates the plain ops layout into OpItemBinding2, which
     * has the cardView used on bind. Variant 1 inflates the checkable layout into OpItemBinding,
     * which provides the rootLayout and opSwitch views that its bind wires up.
     */
    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        LayoutInflater inflater;
        int i;
        int layoutId;
        OpItemBinding2 itemBinding;
        View root;
        switch (this.variant) {
            case 0:
                inflater = LayoutInflater.from(parent.getContext());
                i = OpItemBinding2.NO_FLAGS;
                layoutId = R.layout.module_ops_item_ops;
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                itemBinding = (OpItemBinding2) DataBindingUtil.inflate(inflater, layoutId, parent, false, defaultComponent);
                root = itemBinding.getRoot();
                ItemViewHolder2 itemHolder = new ItemViewHolder2(root);
                itemHolder.binding = itemBinding;
                return itemHolder;
            default:
                inflater = LayoutInflater.from(parent.getContext());
                i = OpItemBinding.DEFAULT_ID;
                layoutId = R.layout.module_ops_item_remind_ops_checkable;
                defaultComponent = DataBindingUtil.getDefaultComponent();
                OpItemBinding remindBinding = (OpItemBinding) DataBindingUtil.inflate(inflater, layoutId, parent, false, defaultComponent);
                root = remindBinding.getRoot();
                RemindOpViewHolder remindHolder = new RemindOpViewHolder(root);
                remindHolder.binding = remindBinding;
                return remindHolder;
        }
    }

    /**
     * o must be a List whose elements are ViewModelState, because every count and bind casts them
     * to that type. The elements are copied into groups rather than the caller's list being kept,
     * so later changes to that list do not alter the adapter. A null o empties groups and then
     * throws at addAll.
     */
    @Override
    public final void accept(Object o) {
        switch (this.variant) {
            case 0:
                List list = (List) o;
                ArrayList list1 = this.groups;
                // Clearing first makes each call replace the sections instead of appending to
                // them. For example, accepting 3 groups and then 2 leaves getSectionCount at 2,
                // not 5.
                list1.clear();
                list1.addAll(list);
                // resetSections runs only after groups holds the new sections, so any counts it
                // reads come from the new data.
                resetSections();
                break;
            default:
                list = (List) o;
                list1 = this.groups;
                list1.clear();
                list1.addAll(list);
                resetSections();
        }
    }
}
