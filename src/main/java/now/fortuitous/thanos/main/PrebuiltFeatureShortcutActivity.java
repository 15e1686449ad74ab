package now.fortuitous.thanos.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.ui.support.NavFeatures;

/**
 * Target of the pinned feature shortcuts (ComposeUtils3.addFeatureShortcut, ACTION_VIEW in a new
 * task) and of ActivityLauncher for ids outside the launcher's catalogue; both put the feature id under
 * "key_feature_id". It has no screen: it opens the feature's screen by its class name
 * (NavFeatures.screenOf) with that id, as the tile does (ActivityLauncher), and finishes. An id
 * the catalogue does not hold opens nothing.
 */
public class PrebuiltFeatureShortcutActivity extends Activity {
    public static final String KEY_FEATURE_ID = "key_feature_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int id = getIntent().getIntExtra(KEY_FEATURE_ID, -1);
        String screen = NavFeatures.screenOf(id);
        if (screen != null) {
            startActivity(new Intent().setClassName(this, screen).putExtra(KEY_FEATURE_ID, id));
        }
        finish();
    }
}
