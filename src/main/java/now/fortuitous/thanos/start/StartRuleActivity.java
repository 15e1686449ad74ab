package now.fortuitous.thanos.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.DialogClickHandler;
import app.ui.support.DisposableCallback;
import app.ui.support.StartRule;
import app.ui.support.SwitchDispatcher;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.databinding.ActivityStartRulesBinding;
import github.tornaco.android.thanos.databinding.ActivityStartRulesBindingImpl;
import github.tornaco.android.thanos.start.StartRuleViewModel;
import github.tornaco.android.thanos.theme.ThemeActivity;
import util.Consumer;

/**
 * The start rules (ActivityStartRulesBinding over StartRuleViewModel): the switch of the rules
 * (FeatureKeys.startRuleEnabled), the rules the service keeps, and the add button; a rule opens the editor, which replaces or deletes it. All goes
 * through the core API; the list is read again (refresher) after each change.
 */
public class StartRuleActivity extends ThemeActivity {
    public static final int $stable = 0;
    public static final int REQUEST_CODE = 0x64;
    public static final int REQUEST_CODE_ADD_RULE = 0x65;

    public ActivityStartRulesBinding binding;
    public StartRuleViewModel viewModel;
    /** Reads the rules again (SwitchDispatcher's refresh of this screen). */
    public final DisposableCallback refresher = new SwitchDispatcher(this, 10);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound directly, with no binding component, as RuleListActivity binds its list.
        binding = new ActivityStartRulesBindingImpl(null,
                LayoutInflater.from(this).inflate(R.layout.activity_start_rules, null, false));
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        showHomeAsUp();
        setTitle(R.string.menu_title_start_rules);
        ActivityManager am = ThanosManager.from(this).getActivityManager();
        binding.switchBar.setChecked(am.isStartRuleEnabled());
        binding.switchBar.setOnSwitchChangeListener((button, isChecked) -> am.setStartRuleEnabled(isChecked));
        binding.switchBar.show();
        binding.ruleListView.setLayoutManager(new LinearLayoutManager(this));
        binding.ruleListView.setAdapter(new RuleRowAdapter());
        binding.swipe.setOnRefreshListener(refresher::onDispose);
        binding.fab.setOnClickListener(v -> showRuleEditor(null));

        viewModel = new StartRuleViewModel(getApplicationContext());
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        refresher.onDispose();
    }

    /** A row a rule; a tap opens its editor. Takes whole lists (DataBindingAdapters.setStartRules). */
    private final class RuleRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
            implements Consumer<List<StartRule>> {
        private final List<StartRule> rules = new ArrayList<>();

        @Override
        public void accept(List<StartRule> startRules) {
            rules.clear();
            rules.addAll(startRules);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(32, 24, 32, 24);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            StartRule rule = rules.get(position);
            ((TextView) holder.itemView).setText(rule.raw);
            holder.itemView.setOnClickListener(v -> showRuleEditor(rule));
        }

        @Override
        public int getItemCount() {
            return rules.size();
        }
    }

    /**
     * Edits rule, or a new one when rule is null. Saving sends the text as written; a rule left
     * empty is not sent. Saving an edited rule replaces it.
     */
    public void showRuleEditor(StartRule rule) {
        EditText editText = new EditText(this);
        if (rule != null) {
            editText.setText(rule.raw);
        }
        ThanosManager thanos = ThanosManager.from(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.menu_title_start_rules)
                .setView(editText)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = editText.getText().toString();
                    if (TextUtils.isEmpty(text.trim())) {
                        return;
                    }
                    if (rule != null) {
                        thanos.getActivityManager().deleteStartRule(rule.raw);
                    }
                    thanos.getActivityManager().addStartRule(text);
                    refresher.onDispose();
                });
        if (rule != null) {
            builder.setNeutralButton(R.string.start_rule_delete, new DialogClickHandler(this, rule.raw, 6, thanos));
        }
        builder.show();
    }
}
