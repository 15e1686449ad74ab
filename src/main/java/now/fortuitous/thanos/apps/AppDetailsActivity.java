package now.fortuitous.thanos.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwnerKt;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.io.OutputStream;

import app.ui.support.AlertDialogBuilder;
import app.ui.support.AppDetailsAction;
import app.ui.support.AppLogger;
import app.ui.support.BackupListener;
import app.ui.support.ComponentsBackupRunner;
import app.ui.support.CreateDocumentLauncher;
import app.ui.support.LicenseState;
import app.ui.support.Owner2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * An app's details: the activity_app_details layout (toolbar, container) with the per-app feature
 * settings (Owner2) in the container. The app comes in the "app" extra, as open() and the callers
 * that start the screen by class name put it; Owner2 reads it from its "app" argument.
 * The options menu (app_details_menu) applies a config template to the app (AppDetailsAction kind
 * 0) and saves a backup of the app's disabled components to a JSON document the user creates
 * (AppDetailsAction kind 1; donated users only).
 */
public class AppDetailsActivity extends ThemeActivity {
    /** Compose stability of the class (unstable); Java code reads it under this name. */
    public static final int requestCode = 8;
    /** Request code of the document the components backup is written to (AppDetailsAction kind 1). */
    private static final int REQUEST_CREATE_BACKUP = 256;

    public AppInfo appInfo;
    public final CreateDocumentLauncher createDocumentLauncher = new CreateDocumentLauncher(this);

    public static void open(Context context, AppInfo appInfo) {
        Intent intent = new Intent(context, AppDetailsActivity.class).putExtra("app", appInfo);
        // A context that is not an activity has no task to start the screen in.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "app" extra leaves appInfo null; Owner2 then fails on its first use of it.
        this.appInfo = getIntent().getParcelableExtra("app");
        setContentView(R.layout.activity_app_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        showHomeAsUp();
        if (this.appInfo != null) {
            setTitle(this.appInfo.getAppLabel());
        }
        // The fragment is added once; after a re-creation the fragment manager restores it.
        if (savedInstanceState == null) {
            showFeatureSettings();
        }
    }

    private void showFeatureSettings() {
        Owner2 fragment = new Owner2();
        Bundle args = new Bundle();
        args.putParcelable("app", this.appInfo);
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    /** Shows the app's feature settings anew, read from the service (after a template applied). */
    public void refreshState() {
        showFeatureSettings();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        if (id == R.id.action_apply_template) {
            ThanosManager thanos = ThanosManager.from(this);
            // Without the service there are no templates to offer.
            if (thanos.isServiceInstalled()) {
                new AppDetailsAction(this, 0).invoke(thanos);
            }
            return true;
        }
        if (id == R.id.action_backup_component_settings) {
            new AppDetailsAction(this, 1).invoke(((LicenseState.Status) LicenseState.INSTANCE.getState().getValue()).activated);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code != REQUEST_CREATE_BACKUP || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        OutputStream stream;
        try {
            stream = getContentResolver().openOutputStream(uri);
        } catch (Exception e) {
            AppLogger.logError("AppDetailsActivity, open backup document", e);
            stream = null;
        }
        if (stream == null) {
            showBackupResult(getString(R.string.common_toast_failure));
            return;
        }
        ComponentsBackupRunner runner = new ComponentsBackupRunner(this, this.appInfo, stream, new BackupListener() {
            @Override
            public void onBackupSuccess() {
                showBackupResult(getString(R.string.pre_message_backup_success));
            }

            @Override
            public void onBackupFailure(Throwable error) {
                showBackupResult(String.valueOf(error.getMessage()));
            }
        });
        // The backup is read from the service and written off the main thread.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> runner.run(continuation));
    }

    private void showBackupResult(String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.show();
    }
}
