/*
 * Edits one profile rule as text and sends it to the profile service. onCreate reads the rule and
 * format from the intent and builds the views in code. It then sets the starting text, which fires
 * the watcher, so ruleContent is filled and the first check runs. Every later edit checks again.
 * Save, delete and leaving all act on ruleContent, with initialContent as the mark for unsaved
 * changes.
 */
package github.tornaco.thanos.android.module.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.Objects;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.RuleAddResultHandler;
import app.ui.support.RuleDeleteClickListener;
import app.ui.support.RuleEditorCallback;

/**
 * The rule editor, built from its content that stands: the rule text (binding.editor) is checked by
 * the profile service as it changes (RuleEditorCallback turns binding.ruleCheckIcon green or red),
 * saved with addRule, or updateRule for an edited rule (RuleAddResultHandler kind 0: error dialog,
 * or toast, an edited rule disabled, and close), deleted after a confirmation (RuleDeleteClickListener, any mode but 0), and leaving
 * with unsaved text asks first (RuleDeleteClickListener mode 0 closes). editorMode is the rule's
 * format (0 JSON, 1 YAML).
 */
public class RuleEditorActivity extends ThemeActivity {
    /**
     * Intent extra keys: start writes all three, and onCreate reads the rule and the format.
     */
    private static final String EXTRA_RULE = "rule";
    private static final String EXTRA_FORMAT = "format";
    private static final String EXTRA_FLAG = "flag";

    /**
     * Assigned in onCreate; the editor's callbacks reach the views through it.
     */
    public Views binding;
    /** The rule opened in the editor (null for a new rule): the one a delete removes. */
    public RuleInfo ruleInfo;
    /** The rule being edited (null for a new rule): updated in place when saved. */
    public RuleInfo editingRule;
    public int editorMode;
    /** The current editor text. */
    public String ruleContent = "";
    /**
     * The text the editor opened with. onBackPressed compares ruleContent with it to decide
     * whether to ask before leaving.
     */
    private String initialContent = "";

    /**
     * The editor's views, under the names the editor's callbacks use.
     */
    public static final class Views {
        public final EditText editor;
        public final ImageView ruleCheckIcon;
        public final Toolbar toolbar;
        public final LinearLayout root;

        /**
         * Stacks the toolbar, the check icon and the editor vertically. The editor gets a height
         * of 0 with a weight of 1, so it takes all the space left.
         */
        Views(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            toolbar = new Toolbar(context);
            ruleCheckIcon = new ImageView(context);
            editor = new EditText(context);
            root.addView(toolbar);
            root.addView(ruleCheckIcon);
            root.addView(editor, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    /**
     * Opens the editor on ruleInfo (null: a new rule) in the given format. The meaning of the last
     * argument is not given by any caller; it is passed on in the intent and not read.
     */
    public static void start(Context context, RuleInfo ruleInfo, int format, boolean flag) {
        // A null ruleInfo goes in as a null Parcelable, so onCreate reads it back as null and
        // opens a new rule.
        Intent intent = new Intent(context, RuleEditorActivity.class);
        intent.putExtra(EXTRA_RULE, ruleInfo);
        intent.putExtra(EXTRA_FORMAT, format);
        intent.putExtra(EXTRA_FLAG, flag);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        ruleInfo = intent.getParcelableExtra(EXTRA_RULE);
        // Both fields start as the same rule. ruleInfo drives the title, the delete item and the
        // delete dialog, while editingRule makes saveRule update rather than add.
        editingRule = ruleInfo;
        // A missing format extra falls back to 0.
        editorMode = intent.getIntExtra(EXTRA_FORMAT, 0);
        // A rule whose rule string is null opens as empty text rather than the word null.
        initialContent = ruleInfo == null ? "" : Objects.toString(ruleInfo.getRuleString(), "");

        binding = new Views(this);
        setContentView(binding.root);
        setSupportActionBar(binding.toolbar);
        showHomeAsUp();
        setTitle(ruleInfo == null ? R.string.module_profile_rule_new : R.string.module_profile_rule_edit);

        binding.editor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // ruleContent is updated before checkRule, because checkRule sends it.
                ruleContent = s.toString();
                checkRule();
            }
        });
        // Set only after the watcher is attached, so the starting text also passes through
        // afterTextChanged, which sets ruleContent and asks for a check.
        binding.editor.setText(initialContent);
    }

    private void checkRule() {
        // Runs on every text change, so one check request goes to the service per edit, carrying
        // the current text and format.
        ThanosManager.from(getApplicationContext()).getProfileManager()
                .checkRule(ruleContent, new RuleEditorCallback(this), editorMode);
    }

    private void saveRule() {
        // An edited rule is updated in place (same id); a new one is added.
        if (editingRule != null) {
            ThanosManager.from(getApplicationContext()).getProfileManager()
                    .updateRule(editingRule.getId(), ruleContent, new RuleAddResultHandler(this, 0), editorMode);
            return;
        }
        // Both paths leave the result to RuleAddResultHandler kind 0, so this method never closes
        // the editor itself.
        ThanosManager.from(getApplicationContext()).getProfileManager()
                .addRule("", 0, ruleContent, new RuleAddResultHandler(this, 0), editorMode);
    }

    private void confirmDelete() {
        // Asked with the rule's name; OK deletes it and closes the editor.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        // Reached only when ruleInfo is non-null, because onCreateOptionsMenu hides the delete
        // item for a new rule.
        builder.setTitle(ruleInfo.getName());
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new RuleDeleteClickListener(this, 1));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.module_profile_rule_editor, menu);
        MenuItem delete = menu.findItem(R.id.action_delete);
        // findItem returns null when the menu resource has no such item; the check keeps menu
        // creation from failing then.
        if (delete != null) {
            delete.setVisible(ruleInfo != null);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_save_apply) {
            saveRule();
            return true;
        }
        if (id == R.id.action_delete) {
            confirmDelete();
            return true;
        }
        // The toolbar's up arrow goes through onBackPressed, so it also asks about unsaved text.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Compares the text by value. Opening "a", typing "ab" and deleting back to "a" closes
        // without asking, while any real difference shows the discard dialog.
        if (Objects.equals(initialContent, ruleContent)) {
            finish();
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setTitle(R.string.module_profile_editor_discard_dialog_title);
        builder.setMessage(R.string.module_profile_editor_discard_dialog_message);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, new RuleDeleteClickListener(this, 0));
        builder.setNegativeButton(android.R.string.cancel, null);
        builder.show();
    }
}
