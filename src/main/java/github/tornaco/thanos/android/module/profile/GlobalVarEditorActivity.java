/*
 * Edits a GlobalVar's string list as JSON text in a themed screen. onCreate takes the var from the
 * "var" intent extra, or keeps an empty one, and saves its JSON as initialJson before filling the
 * editor. Back presses and back callbacks go to confirmDiscard, which compares the trimmed editor
 * text with that snapshot. An app-pick result (request 256) is turned into strings, put in front
 * of the list parsed from the editor, stored into globalVar and written back as JSON. binding is
 * set in onCreate and must exist before getEditorText or onPrepareOptionsMenu run.
 */
package github.tornaco.thanos.android.module.profile;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.profile.GlobalVar;
// import github.tornaco.android.thanos.picker.AppPickerActivity; (stands only as a name)
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.ArrayList;
import java.util.stream.Collectors;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.ChannelFactory;
import app.ui.support.ClickHandler;
import app.ui.support.ComponentNameMapper;
import app.ui.support.EditorBinding;
import app.ui.support.EditorTextWatcher;
import app.ui.support.GlobalVarClickListener;
import app.ui.support.ResultCollector;
// import app.ui.support.TestStreamSupplier; (only the commented-out app-picker call below uses it)

import util.CollectionUtils;
import util.ObjectsUtils;

public class GlobalVarEditorActivity extends ThemeActivity {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Static of the class that VarListItemBinding reads before opening the editor.
     */
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Starts as an unnamed var with an empty list, so the screen has something to edit when no
     * "var" extra arrives; onCreate replaces it only with a non-null extra.
     */
    public GlobalVar globalVar = new GlobalVar("", new ArrayList<>());
    public EditorBinding binding;
    /**
     * Snapshot of the JSON shown at start; confirmDiscard treats the editor as unchanged only
     * while its trimmed text equals this exactly.
     */
    public String initialJson;

    @Override
    public final void onBackPressed() {
        confirmDiscard();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null && getIntent().hasExtra("var")) {
            GlobalVar globalVar = getIntent().getParcelableExtra("var");
            if (globalVar != null) {
                this.globalVar = globalVar;
            }
        }
        if (globalVar == null) return;
        initialJson = globalVar.listToJson();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        binding = EditorBinding.inflate(layoutInflater);
        View view = binding.getRoot();
        setContentView(view);

        // Must after inflate.
        // Toolbar
        setSupportActionBar(binding.appBar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(globalVar == null
                ? github.tornaco.android.thanos.R.string.module_profile_rule_new
                : github.tornaco.android.thanos.R.string.module_profile_rule_edit);

        if (this.globalVar != null) {
            // Serializes the list and parses it back; a non-null parse shows the green valid icon,
            // a null parse the red invalid one.
            if (GlobalVar.listFromJson(this.globalVar.listToJson()) != null) {
                binding.iconView.setImageResource(R.drawable.module_profile_ic_rule_valid_green_fill);
            } else {
                binding.iconView.setImageResource(R.drawable.module_profile_ic_rule_invalid_red_fill);
            }
        }

        binding.editorText.addTextChangedListener(new EditorTextWatcher(this, 0));
        binding.titleView.addTextChangedListener(new EditorTextWatcher(this, 1));
        binding.actionToolbar.inflateMenu(R.menu.module_profile_var_actions);
        binding.actionToolbar.setOnMenuItemClickListener(new ClickHandler(this, 18));

        // Set after the watchers are added, so they also see this first fill.
        binding.editorText.setText(initialJson);
        binding.setLifecycleOwner(this);
        binding.executePendingBindings();

        // The monospace typeface is created once and shared.
        Typeface typeface;
        // Locking on ChannelFactory.class means only one caller loads the font asset into the
        // shared static field; later screens reuse the same Typeface.
        synchronized (ChannelFactory.class) {
            if (ChannelFactory.monoTypeface == null) {
                ChannelFactory.monoTypeface = Typeface.createFromAsset(getAssets(),
                        "fonts/google/jetbrains/JetBrainsMonoRegular.ttf");
            }
            typeface = ChannelFactory.monoTypeface;
        }
        binding.editorText.setTypeface(typeface);

        setTitle(globalVar.getName());
    }

    @Override
    public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true, so the item counts as handled and the default menu handling is skipped.
        if (R.id.action_pick_app == item.getItemId()) {
            ArrayList<String> stringList = GlobalVar.listFromJson(getEditorText());
            // Falls back to an empty list when the editor text doesn't parse as a list.
            if (stringList == null) stringList = new ArrayList<>(0);
            // AppPickerActivity (the app picker screen) stands only as a name, so its start is left
            // out:
            // AppPickerActivity.start(this, (ArrayList) stringList.stream()
            //         .map(new ComponentNameMapper(14))
            //         .collect(Collectors.toCollection(new TestStreamSupplier(5))));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onCreateOptionsMenu(android.view.Menu menu) {
        getMenuInflater().inflate(R.menu.module_profile_var_editor, menu);
        return true;
    }

    @Override
    public final boolean onPrepareOptionsMenu(android.view.Menu menu) {
        // The delete item lives in actionToolbar's own menu, not in the menu passed in, so its
        // visibility is set there directly.
        binding.actionToolbar.getMenu().findItem(R.id.action_delete).setVisible(globalVar != null);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void setTitle(CharSequence title) {
        // setTitle can run before inflation; with no binding the title is dropped instead of
        // reaching a null view.
        if (binding == null) return;
        binding.titleView.setText(title);
    }

    public final void onBackInvoked() {
        confirmDiscard();
    }

    public final void confirmDiscard() {
        // Unchanged text finishes at once; any difference, even a reordered list, opens the
        // discard dialog, where Cancel just closes the dialog.
        if (ObjectsUtils.equals(initialJson, getEditorText())) {
            finish();
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setTitle(github.tornaco.android.thanos.R.string.module_profile_editor_discard_dialog_title);
            builder.setMessage(github.tornaco.android.thanos.R.string.module_profile_editor_discard_dialog_message);
            builder.setCancelable(true);
            builder.setPositiveButton(android.R.string.ok, new GlobalVarClickListener(this, 0));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        }
    }

    @Override
    public final void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public final String getEditorText() {
        // Returns "" so the comparison and JSON parsing always get a string.
        if (binding.editorText.getText() == null) return "";
        return binding.editorText.getText().toString().trim();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, cancelled results and results without "apps" are left to the
        // superclass only.
        if (256 == requestCode
                && RESULT_OK == resultCode
                && data != null
                && data.hasExtra("apps")) {
            ArrayList components = data.getParcelableArrayListExtra("apps");
            ArrayList<String> pickedStrings = new ArrayList<>();
            CollectionUtils.consumeRemaining(components, new ResultCollector(0, pickedStrings));

            ArrayList<String> stringList = GlobalVar.listFromJson(getEditorText());
            if (stringList != null) {
                // Existing entries go after the picked ones and duplicates are kept: picked [a, b]
                // plus editor ["c"] gives [a, b, c]; if the editor text fails to parse, only the
                // picked entries remain.
                pickedStrings.addAll(stringList);
            }

            globalVar.setStringList(pickedStrings);
            // initialJson is not updated, so leaving after a pick still asks whether to discard.
            binding.editorText.setText(globalVar.listToJson());
        }
    }
}
