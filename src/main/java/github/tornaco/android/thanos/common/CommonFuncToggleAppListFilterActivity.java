/*
 * Builds its whole view in code: a vertical LinearLayout with an optional description, a
 * SwitchBar, and a RecyclerView that takes the remaining height. onCreate wires the subclass hooks
 * in a fixed order: first the bar, then the adapter's two listeners, then it attaches the adapter
 * and starts loadApps. loadApps runs the subclass loader on a new thread for each call and hands
 * the result back to the main thread, so the adapter's item list is only changed there. The
 * adapter chooses its row mode from whether itemClick is set, which onCreate does once.
 */
package github.tornaco.android.thanos.common;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.materialswitch.MaterialSwitch;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.util.ApkUtil;
import github.tornaco.android.thanos.theme.ThemeActivity;
import github.tornaco.android.thanos.widget.SwitchBar;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.AppItem2;
import app.ui.support.AppItemSwitchListener;
import app.ui.support.AppLogger;
import app.ui.support.ClickHandler;
import app.ui.support.Label2;
import app.ui.support.PackageSetClickListener;

/**
 * Base of the app-list screens with one switch per app and a master switch bar over the list (the
 * notification recorder's AppListActivity). The screen shows the title (getTitleString), the
 * switch bar (onSetupSwitchBar), above it the feature's description when getFeatureDescription gives
 * one, and the apps of the default app set, loaded off the main thread
 * through createPackageSetClickListener as AppItem2 rows. A row's switch shows the app's selected
 * flag; flipping it sets the flag and tells createClickHandler's listener. A list whose per-app value
 * is a choice gives createItemClickHandler: its rows show the value (the item's subtitle) in place
 * of the switch, and a tap on a row tells that listener. Subclasses add their options menu items in
 * onInflateOptionsMenu.
 */
public abstract class CommonFuncToggleAppListFilterActivity extends ThemeActivity {
    /** Id of the default app set, the one the app lists open on. */
    private static final String DEFAULT_PACKAGE_SET_ID = "D878029F-1D75-42EF-9DEA-48B552172C3D";

    /**
     * Created with the activity and kept for its whole life. loadApps replaces its items, so a
     * reload reuses this adapter instead of building a new one.
     */
    private final AppAdapter adapter = new AppAdapter();

    /**
     * Used once, as the activity title in onCreate.
     */
    public abstract String getTitleString();

    /**
     * Called on every loadApps, on the calling thread. The loader it returns then runs on a worker
     * thread, and its loadItems must give AppItem2 objects or the cast in setItems fails.
     */
    public abstract PackageSetClickListener createPackageSetClickListener();

    /**
     * Called once in onCreate. In switch mode every flip goes to the listener it returns, so it
     * must not return null when createItemClickHandler gives null.
     */
    public abstract AppItemSwitchListener createClickHandler();

    /** State of the master switch when the screen opens; off unless a subclass says otherwise. */
    public boolean getSwitchBarCheckState() {
        return false;
    }

    /** Told when the master switch is flipped; nothing happens unless a subclass acts on it. */
    public void onSwitchBarCheckChanged(MaterialSwitch switchWidget, boolean isChecked) {
    }

    /** Text shown above the switch bar that says what the feature does; none unless a subclass gives one. */
    public String getFeatureDescription() {
        return null;
    }

    /** Told when an app row is tapped; null (rows with a switch) unless a subclass gives one. */
    public AppItemViewClickListener createItemClickHandler() {
        return null;
    }

    /** Adds the screen's options menu items; none unless a subclass inflates some. */
    public void onInflateOptionsMenu(Menu menu) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        onInflateOptionsMenu(menu);
        // Returning true asks the platform to show the menu; if onInflateOptionsMenu added no
        // items, there is nothing to show.
        return true;
    }

    /** Sets the bar to getSwitchBarCheckState, routes its flips to onSwitchBarCheckChanged, shows it. */
    public void onSetupSwitchBar(SwitchBar bar) {
        // The state is set before the listener is attached, so the starting state never reaches
        // onSwitchBarCheckChanged.
        bar.setChecked(getSwitchBarCheckState());
        bar.setOnSwitchChangeListener(this::onSwitchBarCheckChanged);
        bar.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleString());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        String description = getFeatureDescription();
        if (description != null) {
            TextView descriptionView = new TextView(this);
            descriptionView.setText(description);
            // Padding is given in dp and converted, so it keeps the same physical size on screens
            // of any density.
            descriptionView.setPadding(dp(16), dp(12), dp(16), dp(12));
            root.addView(descriptionView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        SwitchBar switchBar = new SwitchBar(this);
        root.addView(switchBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // A height of 0 with weight 1 makes the list take whatever height the description and
        // switch bar leave, instead of sizing itself to its rows.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Runs after setContentView, so the bar is already part of the content view when it is set
        // up and shown.
        onSetupSwitchBar(switchBar);
        // Both listeners are set before the adapter is attached and before loading starts, so no
        // row is ever bound without them.
        adapter.listener = createClickHandler();
        adapter.itemClick = createItemClickHandler();
        list.setAdapter(adapter);
        // Starts the first load. The list stays empty until the worker thread posts its result.
        loadApps();
    }

    /** Loads the apps again (off the main thread) and shows them. */
    protected void loadApps() {
        // A fresh loader for each call, taken on the calling thread before the worker starts.
        PackageSetClickListener loader = createPackageSetClickListener();
        Label2 packageSet = new Label2();
        // The set is named only by this id, so every load asks for the same default set.
        packageSet.text = DEFAULT_PACKAGE_SET_ID;
        // Each call starts a new named thread. Two quick calls can both run, and whichever posts
        // last decides what the list shows.
        new Thread(() -> {
            List loaded;
            try {
                loaded = loader.loadItems(packageSet);
            } catch (RemoteException e) {
                // A failed load shows an empty list.
                AppLogger.logError("CommonFuncToggleAppListFilterActivity, loadItems", e);
                loaded = new ArrayList<>(0);
            }
            // The result is copied into a local that is never reassigned, so the lambda below can
            // capture it; loaded itself is assigned on two paths.
            List items = loaded;
            // setItems changes the adapter, so it runs on the main thread. runOnUiThread runs it
            // at once if already there, or else posts it.
            runOnUiThread(() -> adapter.setItems(items));
        }, "CommonFuncToggleAppList").start();
    }

    private int dp(int value) {
        // Converts dp to pixels for this screen's density and truncates the result. At density
        // 2.0, dp(16) is 32 pixels; at 1.75, dp(38) is 66.5, cut to 66.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Rows of icon, label, subtitle (hidden when null) and switch. */
    private final class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {
        /**
         * Set once in onCreate and called on switch flips, which only happen in switch mode.
         */
        AppItemSwitchListener listener;
        /**
         * When this is non-null, every row is tap-only and hides its switch.
         */
        AppItemViewClickListener itemClick;
        /**
         * Holds only AppItem2 rows, cast from the loader's raw list, and is changed only through
         * setItems on the main thread.
         */
        private final List<AppItem2> items = new ArrayList<>();

        void setItems(List loaded) {
            // Replaces the items rather than adding to them, so each load shows exactly its own
            // items; an empty list clears the screen.
            items.clear();
            for (Object item : loaded) {
                items.add((AppItem2) item);
            }
            // The whole list is redrawn, because the old and new lists are never compared.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is built in code: the icon, then a column with the label over the subtitle,
            // then the switch.
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(dp(16), dp(8), dp(16), dp(8));
            // A RecyclerView row needs RecyclerView's own LayoutParams type. Matching the parent's
            // width makes the row span the list.
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageView icon = new ImageView(parent.getContext());
            // The icon is a fixed 38 dp square whatever the drawable's own size.
            row.addView(icon, new LinearLayout.LayoutParams(dp(38), dp(38)));
            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            texts.setPadding(dp(12), 0, dp(12), 0);
            TextView label = new TextView(parent.getContext());
            TextView subtitle = new TextView(parent.getContext());
            texts.addView(label);
            texts.addView(subtitle);
            // Width 0 with weight 1 lets the text column fill the space between icon and switch,
            // which keeps the switch at the right edge.
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            MaterialSwitch toggle = new MaterialSwitch(parent.getContext());
            row.addView(toggle);
            return new Holder(row, icon, label, subtitle, toggle);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Rows are recycled, so every piece of view state below is set again on each bind.
            AppItem2 item = items.get(position);
            AppInfo appInfo = item.appInfo;
            holder.icon.setImageDrawable(ApkUtil.loadIconByPkgName(holder.itemView.getContext(), appInfo.getPkgName()));
            // A label from the loader wins; without one, the app's own label is shown.
            holder.label.setText(item.label != null ? item.label : appInfo.getAppLabel());
            holder.subtitle.setText(item.subtitle);
            // A null subtitle hides its view instead of leaving an empty line, so the label sits
            // alone in the row.
            holder.subtitle.setVisibility(item.subtitle == null ? View.GONE : View.VISIBLE);
            // Tap mode hides the switch and makes a tap on the row send appInfo. The return skips
            // the switch wiring below.
            if (itemClick != null) {
                holder.toggle.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(v -> itemClick.onAppItemClick(appInfo));
                return;
            }
            // The old listener is dropped first so that setting the bound state reports nothing.
            holder.toggle.setOnCheckedChangeListener(null);
            // Shows the selected flag kept in the AppInfo, which flips also update, so a recycled
            // row rebinds to the last chosen state.
            holder.toggle.setChecked(appInfo.isSelected());
            holder.toggle.setOnCheckedChangeListener((button, isChecked) -> {
                // The flag is written first, so the listener and any later bind both see the new
                // state.
                appInfo.setSelected(isChecked);
                listener.onAppItemSwitchStateChange(appInfo, isChecked);
            });
        }

        /**
         * Keeps a row's child views so onBindViewHolder needs no lookups.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final ImageView icon;
            final TextView label;
            final TextView subtitle;
            final MaterialSwitch toggle;

            Holder(View itemView, ImageView icon, TextView label, TextView subtitle, MaterialSwitch toggle) {
                super(itemView);
                this.icon = icon;
                this.label = label;
                this.subtitle = subtitle;
                this.toggle = toggle;
            }
        }
    }
}
