/*
 * Turns one user's package added, removed and changed broadcasts into callbacks that a subclass
 * overrides. register stores the executor and registers an internal receiver on the given handler.
 * The receiver hands each intent to onPackageIntent, through the executor when one is set.
 * onPackageIntent reads the package name, uid and replacing flag, then picks the callback. A throw
 * from any callback is logged and swallowed, so later broadcasts are still delivered.
 */
package now.fortuitous.pm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.UserHandle;

import java.util.concurrent.Executor;

import app.ui.support.AppLogger;

/**
 * Follows the package broadcasts of one user and reports them as package events. The broadcasts
 * are received on the handler given to register; the callbacks run on its executor. The uid passed
 * on is the package's uid from the broadcast (EXTRA_UID).
 */
public abstract class PackageMonitor {
    /**
     * Set by register; while it is null, callbacks run directly on the receiving handler's thread.
     */
    public Executor executor;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The field is read once into a local, so the null check and the execute call always
            // see the same executor even if the field changes in between.
            Executor executor = PackageMonitor.this.executor;
            if (executor == null) {
                onPackageIntent(intent);
            } else {
                executor.execute(() -> onPackageIntent(intent));
            }
        }
    };

    /**
     * Registers for the added, removed and changed broadcasts of user's packages.
     */
    public void register(Context context, UserHandle user, Handler handler, Executor executor) {
        this.executor = executor;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry a "package:<name>" data URI, and a filter with no data scheme
        // would not match intents that carry data.
        filter.addDataScheme("package");
        context.registerReceiverAsUser(receiver, user, filter, null, handler);
    }

    // An add or remove that is part of a replace is reported once, as an update, on the add.
    private void onPackageIntent(Intent intent) {
        Uri data = intent.getData();
        // For "package:com.example" the scheme-specific part is "com.example"; an intent with no
        // data is dropped.
        String packageName = data == null ? null : data.getSchemeSpecificPart();
        if (packageName == null) {
            return;
        }
        // A broadcast without EXTRA_UID reports uid 0.
        int uid = intent.getIntExtra(Intent.EXTRA_UID, 0);
        boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
        try {
            String action = intent.getAction();
            if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                if (replacing) {
                    onPackageUpdated(uid, packageName);
                } else {
                    onPackageAdded(uid, packageName);
                }
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(action)) {
                // A removal flagged as replacing is dropped, because the add that follows it
                // reports the update.
                if (!replacing) {
                    onPackageRemoved(uid, packageName);
                }
            } else if (Intent.ACTION_PACKAGE_CHANGED.equals(action)) {
                String[] components = intent.getStringArrayExtra(Intent.EXTRA_CHANGED_COMPONENT_NAME_LIST);
                // A missing component list becomes an empty array, so overrides never receive
                // null.
                onPackageChanged(packageName, uid, components == null ? new String[0] : components);
            }
        } catch (Throwable e) {
            // The catch covers every callback, including Errors, so a failing subclass cannot
            // break the receiver.
            AppLogger.logError("PackageMonitor, error handling " + intent, e);
        }
    }

    public void onPackageAdded(int uid, String packageName) {
    }

    public void onPackageRemoved(int uid, String packageName) {
    }

    public void onPackageUpdated(int uid, String packageName) {
    }

    /**
     * components names the changed components (the package name itself for the whole package).
     * Returns whether the monitor handled the change; false here.
     */
    public boolean onPackageChanged(String packageName, int uid, String[] components) {
        return false;
    }
}
