/*
 * Hosts the rule engine preferences fragment inside an inflated layout whose views are found by
 * tag. The toolbar tagged binding_2 becomes the action bar. The frame tagged binding_3 gets a
 * fixed id before the fragment goes into it. The fragment is added only on a fresh start.
 */
package github.tornaco.thanos.android.module.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import github.tornaco.android.thanos.theme.ThemeActivity;

import app.ui.support.FragmentHost;

/**
 * The rule engine settings of the profile engine: its layout module_profile_activity_engine_settings
 * (app bar, toolbar, a frame) holds the rule engine preferences (FragmentHost: su and custom su
 * command, UI automation, push, and the entries to the date-time and danmu engines). The layout's
 * binding class stands only as a name in the data-binding mapper, so the views are found by their
 * binding tags.
 */
public class RuleEngineSettingsActivity extends ThemeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.module_profile_activity_engine_settings, null, false);
        setContentView(root);
        setSupportActionBar((Toolbar) root.findViewWithTag("binding_2"));
        showHomeAsUp();

        // The frame has no id in the layout; a fixed one lets the fragment find it again when the
        // activity is recreated.
        ViewGroup container = root.findViewWithTag("binding_3");
        container.setId(R.id.fragment_container);
        // After recreation the fragment manager puts the fragment back into the container with the
        // same id by itself, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), new FragmentHost())
                    .commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
