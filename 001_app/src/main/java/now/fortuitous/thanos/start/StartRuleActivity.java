package now.fortuitous.thanos.start;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableList;

import app.ui.support.DialogClickHandler;
import app.ui.support.DisposableCallback;
import app.ui.support.StartRule;
import app.ui.support.SwitchDispatcher;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.start.StartRuleViewModel;
import github.tornaco.android.thanos.theme.ThemeActivity;
import github.tornaco.android.thanos.widget.SwitchBar;

/**
 * The start rules: the switch of the rules (FeatureKeys.startRuleEnabled), the rules the service
 * keeps, and the add button; a rule opens the editor, which replaces or deletes it. All goes
 * through the core API; the list is read again (refresher) after each change.
 */
public class StartRuleActivity extends ThemeActivity {
    public static final int $stable = 0;
    public static final int REQUEST_CODE = 0x64;
    public static final int REQUEST_CODE_ADD_RULE = 0x65;

    public StartRuleViewModel viewModel;
    /** Reads the rules again (SwitchDispatcher's refresh of this screen). */
    public final DisposableCallback refresher = new SwitchDispatcher(this, 10);
    private LinearLayout ruleList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.menu_title_start_rules);
        ActivityManager am = ThanosManager.from(this).getActivityManager();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        SwitchBar switchBar = new SwitchBar(this);
        switchBar.setChecked(am.isStartRuleEnabled());
        switchBar.setOnSwitchChangeListener((button, isChecked) -> am.setStartRuleEnabled(isChecked));
        switchBar.show();
        root.addView(switchBar);
        ruleList = new LinearLayout(this);
        ruleList.setOrientation(LinearLayout.VERTICAL);
        root.addView(ruleList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button fab = new Button(this);
        fab.setText(R.string.start_rule_add);
        fab.setOnClickListener(v -> showRuleEditor(null));
        root.addView(fab);
        setContentView(root);

        viewModel = new StartRuleViewModel(getApplicationContext());
        viewModel.getStartRules().addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<StartRule>>() {
            @Override
            public void onChanged(ObservableList<StartRule> sender) {
                showRules();
            }

            @Override
            public void onItemRangeChanged(ObservableList<StartRule> sender, int positionStart, int itemCount) {
                showRules();
            }

            @Override
            public void onItemRangeInserted(ObservableList<StartRule> sender, int positionStart, int itemCount) {
                showRules();
            }

            @Override
            public void onItemRangeMoved(ObservableList<StartRule> sender, int fromPosition, int toPosition, int itemCount) {
                showRules();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<StartRule> sender, int positionStart, int itemCount) {
                showRules();
            }
        });
        refresher.onDispose();
    }

    private void showRules() {
        ruleList.removeAllViews();
        for (StartRule rule : viewModel.getStartRules()) {
            TextView row = new TextView(this);
            row.setText(rule.raw);
            row.setPadding(32, 24, 32, 24);
            row.setOnClickListener(v -> showRuleEditor(rule));
            ruleList.addView(row);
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
