package app.ui.support;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a prebuilt feature by its id (the main screen's feature click, ActivityActionRouter, and
 * the launcher setup screen's action, ProfileClickLambda), then runs onLaunched. A feature of the
 * launcher's catalogue (NavFeatures) opens its screen by class name. Any other id is opened the way
 * the tree's feature shortcuts open it (ComposeUtils3.addFeatureShortcut): the prebuilt-feature
 * shortcut screen (now.fortuitous.thanos.main.PrebuiltFeatureShortcutActivity) with "key_feature_id",
 * which opens nothing for an id outside the catalogue.
 */
public final class ActivityLauncher {
    public final Activity activity;
    public final Provider2 onLaunched;

    public ActivityLauncher(Activity activity, Provider2 onLaunched) {
        this.activity = activity;
        this.onLaunched = onLaunched;
    }

    public final void launch(int featureId) {
        String screen = NavFeatures.screenOf(featureId);
        Intent intent = new Intent().setClassName(this.activity, screen != null ? screen : "now.fortuitous.thanos.main.PrebuiltFeatureShortcutActivity");
        intent.putExtra("key_feature_id", featureId);
        this.activity.startActivity(intent);
        this.onLaunched.invoke();
    }

    /**
     * The same call as launch; ProfileClickLambda names it request.
     */
    public final void request(int featureId) {
        launch(featureId);
    }
}
