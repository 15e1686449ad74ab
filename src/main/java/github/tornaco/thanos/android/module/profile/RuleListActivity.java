/*
 * Shows the profile engine's rules and leads to its other screens. onCreate inflates the screen
 * binding and the row bindings by hand. It connects the list to RuleRowAdapter, and connects
 * pull-to-refresh and onResume to RuleListViewModel.refresh. It binds the view model last, so the
 * rules reach the rows through DataBindingAdapters.setRuleInfoList. Row taps open
 * RuleEditorActivity, row switches go through onRuleSwitchChanged to the service, and the menu
 * starts the sibling screens.
 */
package github.tornaco.thanos.android.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.tornaco.thanos.android.module.profile.databinding.ModuleProfileRuleListActivityBinding;
import github.tornaco.thanos.android.module.profile.databinding.ModuleProfileRuleListActivityBindingImpl;
import github.tornaco.thanos.android.module.profile.databinding.ModuleProfileRuleListItemBinding;
import github.tornaco.thanos.android.module.profile.databinding.ModuleProfileRuleListItemBindingImpl;
import github.tornaco.thanos.android.module.profile.example.ProfileExampleActivity;
import github.tornaco.thanos.android.module.profile.online.OnlineProfileActivity;

import java.util.ArrayList;
import java.util.List;

import util.Consumer;

/**
 * The rule list of the profile engine, built from its content that stands: the binding
 * ModuleProfileRuleListActivityBinding (viewModel = RuleListViewModel: ruleInfoList, isDataLoading),
 * the row binding ModuleProfileRuleListItemBinding (rule, isLastOne, ruleItemClickListener,
 * switchListener) and the rule editor. A row opens its rule in the editor, its switch enables or
 * disables the rule in the profile service, the FAB opens the editor on a new rule; the switch bar
 * turns the profile engine on or off.
 */
public class RuleListActivity extends ThemeActivity {
    /**
     * Static of the class that MenuClickListener reads before using a RuleListActivityHolder.
     */
    public static final int classInit = 0;

    /**
     * Assigned in onCreate before any other use.
     */
    public ModuleProfileRuleListActivityBinding binding;
    public RuleListViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bindings are made directly, with no binding component: the data-binding mappers of
        // this tree map the rule list layouts to another version's binding classes, and the app's
        // root mapper (androidx.databinding.DataBinderMapperImpl, which DataBindingUtil loads) is
        // not in the build.
        binding = new ModuleProfileRuleListActivityBindingImpl(null,
                LayoutInflater.from(this).inflate(R.layout.module_profile_rule_list_activity, null, false));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        showHomeAsUp();

        // ViewModelProvider returns the same RuleListViewModel across configuration changes, so a
        // rotation keeps the loaded rules.
        viewModel = new ViewModelProvider(this).get(RuleListViewModel.class);
        binding.ruleListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be set before the view model is bound. setRuleInfoList delivers only to
        // an adapter that is a Consumer, so with no adapter yet the list would be dropped.
        binding.ruleListView.setAdapter(new RuleRowAdapter(this));
        // Pull-to-refresh reloads the rules from the service through the view model.
        binding.swipe.setOnRefreshListener(viewModel::refresh);
        // A null rule with format 0 opens the editor on a new rule.
        binding.fab.setOnClickListener(v -> RuleEditorActivity.start(this, null, 0, false));
        // The master switch of the profile engine shows and sets the service's value.
        ProfileManager profileManager = ThanosManager.from(getApplicationContext()).getProfileManager();
        // Read once here and not again on resume, so the switch shows the state the service had
        // when the screen was created.
        binding.switchBar.setChecked(profileManager.isProfileEnabled());
        // Every flip is written straight to the service, with no confirmation.
        binding.switchBar.setOnSwitchChangeListener((button, isChecked) -> profileManager.setProfileEnabled(isChecked));
        binding.switchBar.show();
        // Binding the view model and executing at once pushes the current list to the rows before
        // the first frame. The list stays empty until the first refresh.
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rules may have been added, changed or deleted in the editor.
        viewModel.refresh();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_profile_rule, menu);
        return true;
    }

    /**
     * The menu opens the examples to import, the online rules, the global variables, the console,
     * the log and the engine settings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_import_examples) {
            startActivity(new Intent(this, ProfileExampleActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_online) {
            startActivity(new Intent(this, OnlineProfileActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_global_var) {
            startActivity(new Intent(this, GlobalVarListActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_console) {
            startActivity(new Intent(this, ConsoleActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_log) {
            startActivity(new Intent(this, LogActivity.class));
            return true;
        }
        if (item.getItemId() == R.id.action_engine_settings) {
            startActivity(new Intent(this, RuleEngineSettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only the rule's id goes to the service. For example, switching off a rule whose id is 5
     * calls disableRule(5), and switching it on calls enableRule(5).
     */
    void onRuleSwitchChanged(RuleInfo ruleInfo, boolean checked) {
        // The local copy follows the switch, so the row and the service agree.
        ruleInfo.setEnabled(checked);
        ThanosManager thanos = ThanosManager.from(getApplicationContext());
        // The switch already shows the new state and nothing is rebound here, so the row is left
        // as the user set it.
        if (checked) {
            thanos.getProfileManager().enableRule(ruleInfo.getId());
        } else {
            thanos.getProfileManager().disableRule(ruleInfo.getId());
        }
    }

    /**
     * Rows of ModuleProfileRuleListItemBinding; takes whole lists (DataBindingAdapters.setRuleInfoList).
     */
    static final class RuleRowAdapter extends RecyclerView.Adapter<RuleRowAdapter.Holder>
            implements Consumer<List<RuleInfo>> {
        private final RuleListActivity activity;
        /**
         * The adapter's own copy, so changes to the view model's list reach the rows only through
         * accept.
         */
        private final List<RuleInfo> rules = new ArrayList<>();

        RuleRowAdapter(RuleListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void accept(List<RuleInfo> ruleInfos) {
            rules.clear();
            rules.addAll(ruleInfos);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new Holder(new ModuleProfileRuleListItemBindingImpl(null,
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.module_profile_rule_list_item, parent, false)));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            RuleInfo rule = rules.get(position);
            holder.binding.setRule(rule);
            // True only for the final row. With three rules, positions 0 and 1 get false and
            // position 2 gets true.
            holder.binding.setIsLastOne(position == rules.size() - 1);
            // The row passes its own rule back, and the editor opens in that rule's format rather
            // than the fixed 0 the FAB uses.
            holder.binding.setRuleItemClickListener(
                    ruleInfo -> RuleEditorActivity.start(activity, ruleInfo, ruleInfo.getFormat(), false));
            // A method reference to the activity, so switch changes go straight to the service
            // without passing through the adapter.
            holder.binding.setSwitchListener(activity::onRuleSwitchChanged);
            // Applies the values now, so a recycled row never shows its previous rule for a frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ModuleProfileRuleListItemBinding binding;

            Holder(ModuleProfileRuleListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
