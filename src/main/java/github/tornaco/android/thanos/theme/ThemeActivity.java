/*
 * Base activity that turns on the up arrow once creation is done and treats up as finish.
 */
package github.tornaco.android.thanos.theme;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's classic (View-based) screens. Their bar (the window's, or a layout toolbar set
 * with setSupportActionBar in onCreate) shows the up arrow, which closes the screen.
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

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate, so a toolbar set there is already the support action
        // bar when the arrow is enabled.
        showHomeAsUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks up as handled, with no parent navigation.
        finish();
        return true;
    }
}
