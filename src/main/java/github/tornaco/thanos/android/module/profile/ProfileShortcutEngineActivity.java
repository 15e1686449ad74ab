package github.tornaco.thanos.android.module.profile;

import android.app.Activity;
import android.os.Bundle;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * The shortcut engine: a shortcut pinned from the rule engine settings (DialogClickHandler kind 3)
 * opens it, and it publishes the shortcut's value to the profile rules as the fact shortcutValue
 * (a one-element array), then closes.
 */
public class ProfileShortcutEngineActivity extends Activity {
    public static final String EXTRA_FACT_VALUE = "profile.extra.fact.value";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = getIntent().getStringExtra(EXTRA_FACT_VALUE);
        if (value != null) {
            ThanosManager.from(getApplicationContext()).getProfileManager()
                    .publishStringFact(0, "shortcutValue", System.currentTimeMillis(), new String[]{value});
        }
        finish();
    }
}
