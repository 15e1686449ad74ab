package app.ui.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Button of the "donated users only" dialogs (kind 2, the only kind built): opens the subscribe
 * screen. That screen (github.tornaco.android.thanos.support.subscribe.SubscribeActivity) stands only
 * as a name, so it is addressed by class name.
 */
public final class ActivityClickAction implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent().setClassName(activity, "github.tornaco.android.thanos.support.subscribe.SubscribeActivity");
        activity.startActivity(intent);
    }
}
