package github.tornaco.android.thanox.module.notification.recorder;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.OooO00o;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.theme.ThemeActivity;

import java.util.Objects;

import app.ui.support.Callbacks;
import app.ui.support.ComposeStateOwner;
import app.ui.support.NotificationRecorderSettingsFragment;

public class NotificationRecordSettingsActivity extends ThemeActivity {
    public static final int initialMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_notification_recorder_activity_settings);
        Toolbar toolbar = findViewById(R.id.toolbar);
        OooOoO0(toolbar);
        
        ComposeStateOwner bundleVersionCache = OooOo0o();
        // Fails at once with NullPointerException if OooOo0o returns null, before the up arrow is
        // enabled.
        Objects.requireNonNull(bundleVersionCache);
        bundleVersionCache.setDisplayHomeAsUpEnabled(true);
        
        // Only on first creation. After recreation, the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            Callbacks callbacks = OooOo00();
            OooO00o transaction = new OooO00o(callbacks);
            transaction.OooOO0(R.id.container, new NotificationRecorderSettingsFragment(), null);
            transaction.OooO0o0();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            // The toolbar's up arrow just closes this screen; other items go to the superclass.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
