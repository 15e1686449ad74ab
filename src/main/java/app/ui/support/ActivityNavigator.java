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

    /** Starts target (the app list menu's screens). */
    public static void startActivity(Activity activity, Class<?> target) {
        startActivity(activity, target, null);
    }

    /** Starts target; extras (may be null) go into the intent. */
    public static void startActivity(Activity activity, Class<?> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    /** The same call as startActivity with extras; the start-record screens name it start. */
    public static void start(Activity activity, Class<?> target, Bundle extras) {
        startActivity(activity, target, extras);
    }

    /** The same call as startActivity with extras; the start chart names it launch. */
    public static void launch(Activity activity, Class<?> target, Bundle extras) {
        startActivity(activity, target, extras);
    }
}
