package now.fortuitous.thanos.apps;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.Owner2;

/**
 * An app's details: the activity_app_details layout (toolbar, container) with the per-app feature
 * settings (Owner2) in the container. The app comes in the "app" extra, as open() and the callers
 * that start the screen by class name put it; Owner2 reads it from its "app" argument.
 */
public class AppDetailsActivity extends ThemeActivity {
    public AppInfo appInfo;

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
            Owner2 fragment = new Owner2();
            Bundle args = new Bundle();
            args.putParcelable("app", this.appInfo);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
