/*
 * Lists the profile engine's global variables and opens the editor to add one. onCreate builds the
 * layout in code (a toolbar, a list that takes the remaining height, and a button at the end) and
 * hooks up the adapter. onResume fetches the variables from the service every time the screen
 * returns, so edits made in the editor show on the way back. VarAdapter keeps its own copy of the
 * list and redraws every row on each replace.
 */
package github.tornaco.thanos.android.module.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.GlobalVar;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.support.NoOpMarker;
import app.ui.support.VarListItemBinding;

/**
 * The global variables of the profile engine, built from its content that stands: rows are
 * VarListItemBinding (a row's click opens GlobalVarEditorActivity on its variable, with this
 * activity as the row's item), and the new-variable action opens the editor with a null "var"
 * extra, as ClickAction2 kind 6 does. The list is reloaded from the profile service on resume.
 */
public class GlobalVarListActivity extends ThemeActivity implements NoOpMarker {
    /**
     * Static of the class that ClickAction2 kind 6 reads before opening the editor.
     */
    public static final int REQUEST_CODE_EDIT_VAR = 0;

    /**
     * Created with the activity and kept for its whole life. It stays empty until the first
     * onResume fills it.
     */
    private final VarAdapter adapter = new VarAdapter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        RecyclerView list = new RecyclerView(this);
        ExtendedFloatingActionButton fab = new ExtendedFloatingActionButton(this);
        root.addView(toolbar);
        // A height of 0 with a weight of 1 lets the list fill whatever space the toolbar and the
        // button leave.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        fab.setText(R.string.module_profile_var_add);
        LinearLayout.LayoutParams fabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gravity END puts the button at the trailing edge inside the vertical layout.
        fabParams.gravity = android.view.Gravity.END;
        root.addView(fab, fabParams);
        setContentView(root);
        setSupportActionBar(toolbar);
        showHomeAsUp();

        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        fab.setOnClickListener(v -> {
            Intent intent = new Intent(this, GlobalVarEditorActivity.class);
            // A null "var" extra opens the editor with no existing variable.
            intent.putExtra("var", (GlobalVar) null);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ThanosManager thanos = ThanosManager.from(getApplicationContext());
        // When the service is not installed, or it returns null, the list is emptied rather than
        // left stale. For example, three rows from an earlier resume become zero.
        GlobalVar[] vars = thanos.isServiceInstalled() ? thanos.getProfileManager().getAllGlobalRuleVar() : null;
        // Arrays.asList gives a fixed-size view, but replace only reads it and copies the elements
        // into the adapter's own list.
        adapter.replace(vars == null ? new ArrayList<>() : Arrays.asList(vars));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Holds a private copy of the variables. The activity is kept so it can be set as each row's
     * item.
     */
    static final class VarAdapter extends RecyclerView.Adapter<VarAdapter.Holder> {
        private final GlobalVarListActivity activity;
        private final List<GlobalVar> vars = new ArrayList<>();

        VarAdapter(GlobalVarListActivity activity) {
            this.activity = activity;
        }

        /**
         * Clears and refills the copy, then redraws every row. The argument is only read, never
         * kept.
         */
        void replace(List<GlobalVar> newVars) {
            vars.clear();
            vars.addAll(newVars);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            return new Holder(new VarListItemBinding(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.module_profile_var_list_item, parent, false),
                    // No binding component: DataBindingUtil loads the app's root mapper, which is not in the build.
                    null));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Holders are reused, so every binding variable is set again on each bind.
            holder.binding.setGlobalVar(vars.get(position));
            holder.binding.setItem(activity);
            // The divider shows between rows and is hidden under the last one.
            holder.binding.setEnabled(position == vars.size() - 1);
            // Applies the values at once, so a recycled row does not show the previous variable
            // for a frame.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return vars.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            /**
             * Kept so that binding a row does not look its views up again.
             */
            final VarListItemBinding binding;

            Holder(VarListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
