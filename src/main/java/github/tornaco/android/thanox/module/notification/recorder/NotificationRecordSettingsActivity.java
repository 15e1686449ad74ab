/*
 * Hosts a notification-recorder settings fragment under a toolbar. onCreate inflates the layout,
 * installs the toolbar as the action bar with an up arrow, and adds the fragment only on a fresh
 * start. onOptionsItemSelected closes the screen when that up arrow is tapped.
 */
package github.tornaco.android.thanox.module.notification.recorder;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.Objects;

import app.ui.support.NotificationRecorderSettingsFragment;

public class NotificationRecordSettingsActivity extends ThemeActivity {
    public static final int initialMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_notification_recorder_activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        ActionBar bundleVersionCache = getSupportActionBar();
        // Fails at once with NullPointerException if getSupportActionBar returns null, before the up arrow is
        // enabled.
        Objects.requireNonNull(bundleVersionCache);
        bundleVersionCache.setDisplayHomeAsUpEnabled(true);
        
        // A non-null bundle means the activity is being recreated, and the fragment manager
        // restores the earlier fragment itself; adding here too would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            FragmentManager callbacks = getSupportFragmentManager();
            FragmentTransaction transaction = callbacks.beginTransaction();
            transaction.add(R.id.container, new NotificationRecorderSettingsFragment(), null);
            transaction.commit();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate reports android.R.id.home. Finishing returns to the
        // previous screen, and returning true marks the event as handled. Any other item goes to
        // the superclass.
        if (android.R.id.home == item.getItemId()) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
