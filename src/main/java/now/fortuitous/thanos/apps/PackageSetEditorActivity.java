package now.fortuitous.thanos.apps;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.PackageSetConsumer;
import app.ui.support.SelectionContract;

import java.util.List;

/**
 * One package set, opened from the package set list with its id in the "package_set_id" extra:
 * the title is the set's label, the body lists the set's packages, and the menu renames the set
 * (PackageSetConsumer loads it and saves the new label). A set the user made is filled from the
 * package picker (SelectionContract 1, the menu's add action) and each row's remove button takes
 * its package out; the service fills the prebuilt sets itself.
 */
public class PackageSetEditorActivity extends ThemeActivity {
    /** Compose stability of the class (unstable); Java code reads it under this name. */
    public static final int stableFlag = 8;
    public static final int LAUNCH_TOKEN = stableFlag;

    public PackageSet packageSet;
    private LinearLayout packages;
    private ActivityResultLauncher<kotlin.Unit> pickApps;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new PackageSetConsumer(this, 0).accept(getIntent());
        // An id the service does not know leaves nothing to edit.
        if (this.packageSet == null) {
            finish();
            return;
        }
        setTitle(buildTitle());
        this.pickApps = registerForActivityResult(new SelectionContract(1), this::addApps);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        this.packages = new LinearLayout(this);
        this.packages.setOrientation(LinearLayout.VERTICAL);
        this.packages.setPadding(padding, padding, padding, padding);
        showPackages();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(this.packages);
        setContentView(scroll);
    }

    /** One row per package of the set: its name, and for a set the user made a remove button. */
    private void showPackages() {
        this.packages.removeAllViews();
        for (Pkg pkg : this.packageSet.getPkgList()) {
            LinearLayout row = new LinearLayout(this);
            TextView name = new TextView(this);
            name.setText(pkg.getPkgName());
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            if (!this.packageSet.isPrebuilt()) {
                Button remove = new Button(this);
                remove.setText(R.string.title_package_set_remove_app);
                remove.setOnClickListener(v -> {
                    ThanosManager.from(this).getPkgManager().removeFromPackageSet(pkg, this.packageSet.getId());
                    reload();
                });
                row.addView(remove);
            }
            this.packages.addView(row);
        }
    }

    /** The picked apps join the set. */
    private void addApps(List<? extends AppInfo> picked) {
        for (AppInfo app : picked) {
            ThanosManager.from(this).getPkgManager().addToPackageSet(Pkg.fromAppInfo(app), this.packageSet.getId());
        }
        reload();
    }

    /** Loads the set again from the service and shows it; the list reloads on this result. */
    private void reload() {
        new PackageSetConsumer(this, 0).accept(getIntent());
        if (this.packageSet == null) {
            finish();
            return;
        }
        showPackages();
        setResult(RESULT_OK);
    }

    /** The set's label, shown as the screen's title. */
    public String buildTitle() {
        return this.packageSet.getLabel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Prebuilt sets keep their label and the packages the service gives them.
        if (this.packageSet != null && !this.packageSet.isPrebuilt()) {
            menu.add(Menu.NONE, R.id.action_rename, Menu.NONE, R.string.title_package_set_rename);
            menu.add(Menu.NONE, R.id.action_add, Menu.NONE, R.string.title_package_set_add_apps);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_rename) {
            EditText editText = new EditText(this);
            editText.setText(this.packageSet.getLabel());
            AlertDialogBuilder builder = new AlertDialogBuilder(this);
            builder.setView(editText);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
                String label = editText.getText().toString().trim();
                // An empty label is not saved.
                if (!TextUtils.isEmpty(label)) {
                    new PackageSetConsumer(this, 1).accept(label);
                    setResult(RESULT_OK);
                }
            });
            builder.show();
            return true;
        }
        if (item.getItemId() == R.id.action_add) {
            this.pickApps.launch(kotlin.Unit.INSTANCE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
