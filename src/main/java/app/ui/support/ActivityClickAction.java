package app.ui.support;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import github.tornaco.android.thanos.support.subscribe.SubscribeActivity;

/**
 * Button of the "donated users only" dialogs (kind 2, the only kind built): opens the subscribe
 * screen.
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
        Intent intent = new Intent(activity, SubscribeActivity.class);
        activity.startActivity(intent);
    }
}
