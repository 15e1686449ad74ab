/*
 * Shows the lock settings fragment beneath a toolbar that serves as the action bar, and adds the
 * fragment only when the activity starts fresh.
 */
package github.tornaco.practice.honeycomb.locker.ui.setup;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.LockSettingsFragment;

public class LockSettingsActivity extends ThemeActivity {
    public static final int initialMode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_locker_settings_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Called after setSupportActionBar, so the toolbar is already the action bar when this
        // runs.
        showHomeAsUp();

        // On recreation the fragment manager restores the earlier fragment, and adding another
        // here would put a duplicate in the container.
        if (savedInstanceState == null) {
            FragmentManager callbacks = getSupportFragmentManager();
            FragmentTransaction transaction = callbacks.beginTransaction();
            transaction.add(R.id.container, new LockSettingsFragment(), null);
            transaction.commit();
        }
    }
}
