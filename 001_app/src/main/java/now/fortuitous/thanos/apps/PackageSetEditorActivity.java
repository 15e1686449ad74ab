package now.fortuitous.thanos.apps;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.PackageSetConsumer;

/**
 * One package set, opened from the package set list with its id in the "package_set_id" extra:
 * the title is the set's label, the body lists the set's packages, and the menu renames the set
 * (PackageSetConsumer loads it and saves the new label).
 */
public class PackageSetEditorActivity extends ThemeActivity {
    /** Compose stability of the class (unstable); Java code reads it under this name. */
    public static final int stableFlag = 8;

    public PackageSet packageSet;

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
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout packages = new LinearLayout(this);
        packages.setOrientation(LinearLayout.VERTICAL);
        packages.setPadding(padding, padding, padding, padding);
        for (Pkg pkg : this.packageSet.getPkgList()) {
            TextView row = new TextView(this);
            row.setText(pkg.getPkgName());
            packages.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(packages);
        setContentView(scroll);
    }

    /** The set's label, shown as the screen's title. */
    public String buildTitle() {
        return this.packageSet.getLabel();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Prebuilt sets keep their label.
        if (this.packageSet != null && !this.packageSet.isPrebuilt()) {
            menu.add(Menu.NONE, R.id.action_rename, Menu.NONE, R.string.title_package_set_rename);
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
        return super.onOptionsItemSelected(item);
    }
}
