package github.tornaco.android.thanos.theme;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's classic (View-based) screens.
 */
public class ThemeActivity extends AppCompatActivity {

    /**
     * Shows the up arrow on the support action bar; call it after setSupportActionBar. Without an
     * action bar nothing happens.
     */
    public void showHomeAsUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
