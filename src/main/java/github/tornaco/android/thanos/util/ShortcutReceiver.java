/*
 * Pairs a factory for its own pending broadcast with a receiver that reacts to it. The receiver
 * ignores the intent's contents and always runs the same toast task.
 */
package github.tornaco.android.thanos.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui.support.AppLocaleTask;

/**
 * Receives the launcher's call-back after a pinned shortcut was accepted: every pin request
 * (ShortcutManager.requestPinShortcut) passes the intent sender of createPendingIntent. onReceive
 * shows the thumbs-up toast (AppLocaleTask's toast kind) to say the shortcut was pinned.
 */
public class ShortcutReceiver extends BroadcastReceiver {

    /**
     * A broadcast to this receiver, immutable as required for targets from API 31 on.
     */
    public static PendingIntent createPendingIntent(Context context) {
        Intent intent = new Intent(context, ShortcutReceiver.class);
        // Request code 0 with FLAG_UPDATE_CURRENT gives every caller the same pending intent,
        // updated in place, rather than a new one per shortcut.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new AppLocaleTask(context, 3).run();
    }
}
