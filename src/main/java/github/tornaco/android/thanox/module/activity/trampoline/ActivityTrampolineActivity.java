/*
 * Builds its screen in code (switch bar, search field, list) and keeps the data in a
 * TrampolineViewModel that survives configuration changes. Search text is written to the view
 * model's query and triggers a refresh. The view model's observable items drive the adapter
 * through one callback that redraws the whole list. The switch writes straight to the
 * ActivityStackSupervisor, the add dialog hands the two typed components to DialogClickHandler,
 * and a long press on a row asks the view model to remove that replacement.
 */
package github.tornaco.android.thanox.module.activity.trampoline;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.android.thanos.theme.ThemeActivity;
import github.tornaco.android.thanos.widget.SwitchBar;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.DialogClickHandler;
import app.ui.support.ReplacementInfo;

/**
 * The activity trampoline: the component replacements the service applies when an activity starts
 * (from component -> to component), with the app of the replaced component, filtered by the search
 * text. The switch bar turns the trampoline on and off in the service. The menu adds a replacement
 * (DialogClickHandler kind 0 checks the two components); a long press on a row removes it.
 */
public class ActivityTrampolineActivity extends ThemeActivity {
    /** Log tag of the screen. */
    public static final String TAG = "ActivityTrampolineActivity";

    /**
     * Set in onCreate; the adapter reads it and checks for null before then.
     */
    public TrampolineViewModel viewModel;
    private final ReplacementAdapter adapter = new ReplacementAdapter();
    /**
     * Kept so onDestroy can unregister this exact callback instance.
     */
    private ObservableList.OnListChangedCallback<ObservableList<ReplacementInfo>> itemsCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.module_activity_trampoline_app_name);
        // The provider keeps one TrampolineViewModel per activity store, so create runs only when
        // none exists yet, and not again after a rotation.
        this.viewModel = new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @NonNull
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Built with the application rather than the activity, so the retained view model
                // does not hold a destroyed activity.
                return (T) new TrampolineViewModel(getApplication());
            }
        }).get(TrampolineViewModel.class);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ActivityStackSupervisor supervisor = ThanosManager.from(this).getActivityStackSupervisor();
        SwitchBar switchBar = new SwitchBar(this);
        // The state is set before the listener exists, so the initial read is not sent back to the
        // service as a flip.
        switchBar.setChecked(supervisor.isActivityTrampolineEnabled());
        // Every flip by the user is written straight to the service; the screen keeps no copy of
        // the state.
        switchBar.setOnSwitchChangeListener((button, isChecked) -> supervisor.setActivityTrampolineEnabled(isChecked));
        root.addView(switchBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        EditText search = new EditText(this);
        search.setSingleLine(true);
        search.setHint(android.R.string.search_go);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        // A height of 0 with weight 1 lets the list take all the space left under the bar and the
        // search field.
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        // Every kind of change redraws the whole list; the reported positions are not used.
        itemsCallback = new ObservableList.OnListChangedCallback<ObservableList<ReplacementInfo>>() {
            @Override
            public void onChanged(ObservableList<ReplacementInfo> sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ReplacementInfo> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ReplacementInfo> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ReplacementInfo> sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ReplacementInfo> sender, int positionStart, int itemCount) {
                adapter.notifyDataSetChanged();
            }
        };
        viewModel.items.addOnListChangedCallback(itemsCallback);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The query is set before refresh, so the reload already uses it. Each edit
                // reloads, so typing "abc" runs three refreshes.
                viewModel.query.set(s.toString());
                viewModel.refresh();
            }
        });
        // The first load, since no text change has happened yet.
        viewModel.refresh();
    }

    @Override
    protected void onDestroy() {
        if (viewModel != null && itemsCallback != null) {
            // The view model survives configuration changes, so without this the callback would
            // keep this activity's adapter, and through it the activity, alive.
            viewModel.items.removeOnListChangedCallback(itemsCallback);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Uses the same R.id.action_add that onOptionsItemSelected matches.
        menu.add(Menu.NONE, R.id.action_add, Menu.NONE, R.string.module_activity_trampoline_add);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add) {
            showAddDialog();
            return true;
        }
        // Other items keep the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void showAddDialog() {
        LinearLayout fields = new LinearLayout(this);
        fields.setOrientation(LinearLayout.VERTICAL);
        fields.setPadding(dp(20), dp(8), dp(20), 0);
        EditText from = new EditText(this);
        from.setHint(R.string.module_activity_trampoline_from_hint);
        EditText to = new EditText(this);
        to.setHint(R.string.module_activity_trampoline_to_hint);
        fields.addView(from);
        fields.addView(to);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.module_activity_trampoline_add);
        builder.setView(fields);
        // With a null listener, cancel only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);
        // The texts are read when the button is pressed.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                new DialogClickHandler(this, from.getText().toString(), 0, to.getText().toString()).onClick(dialog, which));
        builder.show();
    }

    private int dp(int value) {
        // Converts dp to pixels at the display density and truncates: at density 2.0, 20 dp gives
        // 40 px; at 1.5, 10 dp gives 15 px; at 1.33, 10 dp gives 13.3, which becomes 13.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Rows of app label, from component and to component. */
    private final class ReplacementAdapter extends RecyclerView.Adapter<ReplacementAdapter.Holder> {
        @Override
        public int getItemCount() {
            // Returns zero rows until the view model exists.
            return viewModel == null ? 0 : viewModel.items.size();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(dp(16), dp(10), dp(16), dp(10));
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView app = new TextView(parent.getContext());
            TextView from = new TextView(parent.getContext());
            TextView to = new TextView(parent.getContext());
            row.addView(app);
            row.addView(from);
            row.addView(to);
            return new Holder(row, app, from, to);
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ReplacementInfo info = viewModel.items.get(position);
            // A replacement with a null appInfo shows the app-not-installed string.
            holder.app.setText(info.appInfo != null ? info.appInfo.getAppLabel()
                    : getString(R.string.module_activity_trampoline_app_not_installed));
            // flattenToString gives each component in its package/class form.
            holder.from.setText(info.replacement.from.flattenToString());
            holder.to.setText("\u2192 " + info.replacement.to.flattenToString());
            // Set on every bind, so a recycled row's listener always refers to its current item.
            holder.itemView.setOnLongClickListener(v -> {
                PopupMenu popup = new PopupMenu(ActivityTrampolineActivity.this, v);
                popup.getMenu().add(R.string.module_activity_trampoline_remove);
                popup.setOnMenuItemClickListener(menuItem -> {
                    // Removal goes through the view model; the list redraws only if that changes
                    // items, through itemsCallback.
                    viewModel.removeReplacement(info);
                    return true;
                });
                popup.show();
                return true;
            });
        }

        /**
         * Keeps the three text views so binding needs no lookups.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final TextView app;
            final TextView from;
            final TextView to;

            Holder(View itemView, TextView app, TextView from, TextView to) {
                super(itemView);
                this.app = app;
                this.from = from;
                this.to = to;
            }
        }
    }
}
