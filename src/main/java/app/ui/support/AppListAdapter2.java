/*
 * Feeds a RecyclerView of apps from a list of ItemEntry objects, which accept replaces wholesale.
 * onBindViewHolder copies each entry's app info, texts, background color, checkbox state and
 * optional status icon into a data-bound item layout. The constructor used decides which callbacks
 * are stored, and the status icon appears only when a DispatchHolder was given. getSectionName and
 * measureItem give a first-letter section label and a fixed row height to the list's other
 * helpers.
 */
package app.ui.support;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.widget.checkable.CheckableImageView;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

public final class AppListAdapter2 extends RecyclerView.Adapter implements Consumer, SectionNameProvider, ItemMeasurer {

    /**
     * Entries shown by the list, cast to ItemEntry on read. accept refills this list in place, so
     * the reference never changes.
     */
    public final ArrayList items = new ArrayList();
    /**
     * True only when built through the AppInfoCallback constructor with z set. Each bind then
     * syncs the checkbox with AppInfo.isSelected.
     */
    public final boolean selectionMode;
    public AppActionListener firstSource;
    public ViewCallback secondSource;
    public AppInfoCallback firstListener;
    /**
     * When non-null, rows show a clickable status icon. Only the AppSelectionListener constructor
     * sets it.
     */
    public DispatchHolder secondListener;

    public AppListAdapter2(DelegatingAdapter firstListener) {
        this.selectionMode = false;
        this.firstSource = firstListener;
    }

    public AppListAdapter2(AppInfoCallback appInfoCallback, boolean z) {
        this.firstListener = appInfoCallback;
        this.selectionMode = z;
    }

    public AppListAdapter2(AppSelectionListener appSelectionListener, DispatchHolder dispatchHolder) {
        this.selectionMode = false;
        this.firstListener = appSelectionListener;
        this.secondListener = dispatchHolder;
    }

    public AppListAdapter2(AppActionListener appActionListener, ViewCallback viewCallback) {
        this.selectionMode = false;
        this.firstSource = appActionListener;
        this.secondSource = viewCallback;
    }

    @Override
    public final String getSectionName(int i) {
        ItemEntry itemEntry = (ItemEntry) this.items.get(i);
        String appLabel = itemEntry.appInfo.getAppLabel();
        // Falls back to the package name when the label is null or empty, and to "*" when that is
        // null too. For example, a label "Maps" yields "M", while an empty label with package
        // "com.example" yields "c".
        if (appLabel == null || appLabel.length() < 1) {
            appLabel = itemEntry.appInfo.getPkgName();
        }
        if (appLabel == null) {
            return "*";
        }
        return String.valueOf(appLabel.charAt(0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AppItemHolder((ItemCommonAppBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_common_app, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppItemHolder appItemHolder = (AppItemHolder) viewHolder;
        ItemEntry itemEntry = (ItemEntry) this.items.get(i);
        ItemCommonAppBinding itemCommonAppBinding = appItemHolder.binding;
        itemCommonAppBinding.bindAppInfo(itemEntry.appInfo);
        itemCommonAppBinding.setOnItemClick(new AppClickListener(this, appItemHolder));
        itemCommonAppBinding.setOnItemLongClick(new CallbackRunnable2(this, appItemHolder, itemEntry));
        itemCommonAppBinding.setLabel(itemEntry.label);
        itemCommonAppBinding.setSubtitle(itemEntry.subtitle);
        // count doubles as a background color; zero leaves the container's background as it was.
        int i2 = itemEntry.count;
        if (i2 != 0) {
            itemCommonAppBinding.container.setBackgroundColor(i2);
        }
        itemCommonAppBinding.setSummary(itemEntry.summary);
        itemCommonAppBinding.setSelectable(itemEntry.selectable);
        AppInfo appInfo = itemEntry.appInfo;
        if (this.selectionMode) {
            boolean isSelected = appInfo.isSelected();
            CheckableImageView checkableImageView = itemCommonAppBinding.checkbox;
            // The checkbox is touched only when its state differs from the app's selected flag.
            if (checkableImageView.checked != isSelected) {
                checkableImageView.checked = isSelected;
                checkableImageView.updateChecked(false);
            }
        }
        DispatchHolder dispatchHolder = this.secondListener;
        // 8 and 0 are View.GONE and View.VISIBLE, so the icon is hidden whenever there is no
        // DispatchHolder.
        itemCommonAppBinding.statusIcon.setVisibility(dispatchHolder == null ? 8 : 0);
        if (dispatchHolder != null) {
            // getStr must hold an integer string, otherwise parseInt throws NumberFormatException.
            // Code 0 maps to a green check, 4 to amber and 1 to a red forbid icon; any other code
            // maps to resource 0, which shows no image.
            int parseInt = Integer.parseInt(appInfo.getStr());
            ImageView imageView = itemCommonAppBinding.statusIcon;
            if (parseInt == 0) {
                i2 = github.tornaco.android.thanos.R.drawable.module_ops_ic_checkbox_circle_fill_green;
            } else if (parseInt == 4) {
                i2 = github.tornaco.android.thanos.R.drawable.module_ops_ic_checkbox_circle_fill_amber;
            } else if (parseInt == 1) {
                i2 = github.tornaco.android.thanos.R.drawable.module_ops_ic_forbid_2_fill_red;
            } else {
                i2 = 0;
            }
            imageView.setImageResource(i2);
            itemCommonAppBinding.statusIcon.setOnClickListener(new ItemClickListener(dispatchHolder, itemEntry, i, 0));
        }
        // Applies the binding changes right away, so the row shows this entry's data at once.
        itemCommonAppBinding.executePendingBindings();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void accept(Object obj) {
        // Copies the given list into items, so later changes to the caller's list do not reach the
        // adapter. An argument that is not a List throws ClassCastException.
        List list = (List) obj;
        this.items.clear();
        this.items.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public final int measureItem(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Resources resources = recyclerView.getResources();
        // Every row reports the same height, taken from common_list_item_height, whatever holder
        // is passed.
        return resources.getDimensionPixelSize(R.dimen.common_list_item_height);
    }
}
