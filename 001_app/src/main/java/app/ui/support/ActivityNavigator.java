package app.ui.support;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts an app screen from an activity.
 */
public final class ActivityNavigator {
    private ActivityNavigator() {
    }

    /**
     * Starts target for a result under requestCode; extras (may be null) go into the intent. The
     * result comes back to the activity's onActivityResult.
     */
    public static void startActivityForResult(Activity activity, Class<?> target, int requestCode, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
