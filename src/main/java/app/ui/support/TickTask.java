/*
 * Runs one of several small UI and system actions, chosen by a kind number paired with a target
 * object, so one Runnable class can be posted to handlers for many jobs. run() switches on kind
 * and casts target to the type that branch needs, so each kind must be created with a matching
 * target. Kinds 20 and 26 post the same instance back onto a Handler, which makes them repeating
 * loops. Kind 3 registers eight groups of broadcast receivers on a Context.
 */
package app.ui.support;


import androidx.compose.material3.SheetState;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.biometric.R;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.amrdeveloper.codeview.CodeView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.simplecityapps.recyclerview_fastscroll.views.FastScroller;

import github.tornaco.android.thanos.core.app.ThanosManager;
import androidx.core.content.ContextCompat;
import github.tornaco.android.thanos.core.util.ClipboardUtils;

import java.security.SecureRandom;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import util.CollectionUtils;

/**
 * Both fields are final, so a re-posted instance always runs the same kind on the same target
 * again.
 */
public final class TickTask implements Runnable {
    /**
     * Selects the branch in run(); a kind with no case of its own goes to the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch casts and acts on; its required type depends on kind, and a
     * mismatch throws ClassCastException when run() executes.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public TickTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public void registerReceivers() {
        // The cast runs before the null check, so a non-Context target throws here, while a null
        // target passes the cast and only reaches the early return.
        Context context = (Context) this.target;
        AppLogger.logWarn("Broadcaster registerReceivers with context: %s", context);
        // A null context is logged by the warning above and then ignored, with nothing registered.
        if (context == null) {
            return;
        }
        // Package actions get a filter of their own because it declares the package data scheme,
        // and a filter with a scheme only matches intents whose data uses that scheme; broadcasts
        // handled further down go into filters with no scheme.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        intentFilter.addAction("android.intent.action.PACKAGE_REMOVED");
        intentFilter.addAction("android.intent.action.PACKAGE_CHANGED");
        intentFilter.addAction("android.intent.action.QUERY_PACKAGE_RESTART");
        intentFilter.addAction("android.intent.action.PACKAGE_RESTARTED");
        intentFilter.addAction("android.intent.action.PACKAGE_DATA_CLEARED");
        intentFilter.addDataScheme("package");
        // Each filter gets a new DynamicReceiver instance, so this method registers eight separate
        // receivers on the context.
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("android.intent.action.UID_REMOVED");
        intentFilter2.addAction("android.intent.action.USER_STOPPED");
        intentFilter2.addAction("android.intent.action.PACKAGES_SUSPENDED");
        intentFilter2.addAction("android.intent.action.PACKAGES_UNSUSPENDED");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter2, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter3 = new IntentFilter();
        intentFilter3.addAction("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE");
        intentFilter3.addAction("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter3, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter4 = new IntentFilter();
        intentFilter4.addAction("android.intent.action.SCREEN_OFF");
        intentFilter4.addAction("android.intent.action.SCREEN_ON");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter4, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter5 = new IntentFilter();
        // USER_STOPPED is also in the second filter, so that broadcast reaches two of these
        // receivers.
        intentFilter5.addAction("android.intent.action.USER_PRESENT");
        intentFilter5.addAction("android.intent.action.USER_INITIALIZE");
        intentFilter5.addAction("android.intent.action.USER_FOREGROUND");
        intentFilter5.addAction("android.intent.action.USER_BACKGROUND");
        intentFilter5.addAction("android.intent.action.USER_ADDED");
        intentFilter5.addAction("android.intent.action.USER_STARTED");
        intentFilter5.addAction("android.intent.action.USER_STARTING");
        intentFilter5.addAction("android.intent.action.USER_STOPPING");
        intentFilter5.addAction("android.intent.action.USER_STOPPED");
        intentFilter5.addAction("android.intent.action.USER_REMOVED");
        intentFilter5.addAction("android.intent.action.USER_SWITCHED");
        intentFilter5.addAction("android.intent.action.USER_UNLOCKED");
        intentFilter5.addAction("android.intent.action.USER_INFO_CHANGED");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter5, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter6 = new IntentFilter();
        intentFilter6.addAction("android.intent.action.BOOT_COMPLETED");
        intentFilter6.addAction("android.intent.action.BATTERY_CHANGED");
        intentFilter6.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        intentFilter6.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter6, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter7 = new IntentFilter();
        intentFilter7.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter7.addAction("android.bluetooth.adapter.action.CONNECTION_STATE_CHANGED");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter7, ContextCompat.RECEIVER_EXPORTED);
        IntentFilter intentFilter8 = new IntentFilter();
        intentFilter8.addAction("android.net.wifi.CONFIGURED_NETWORKS_CHANGE");
        intentFilter8.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter8.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter8.addAction("android.net.wifi.RSSI_CHANGED");
        ContextCompat.registerReceiver(context, new DynamicReceiver(), intentFilter8, ContextCompat.RECEIVER_EXPORTED);
        AppLogger.logInfo("Broadcaster registerReceiver complete.");
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every branch ends in return, so no case falls through into the next one.
        switch (this.kind) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            // kind 2: library-internal, out of the build (notes/library-cases)
            case 3:
                // Any Throwable from registration, including a ClassCastException from a
                // non-Context target, is logged and does not leave run().
                try {
                    registerReceivers();
                    return;
                } catch (Throwable th) {
                    AppLogger.logError("Broadcaster error", th);
                    return;
                }
            // kind 4: library-internal, out of the build (notes/library-cases)
            // kind 5: library-internal, out of the build (notes/library-cases)
            case 6:
                // Copies the view's current text to the clipboard under the label "current", then
                // queues a kind-18 TaskDispatcher for the same app state, then plays the press
                // animation.
                ScaleTextView scaleTextView = (ScaleTextView) this.target;
                AppState appState = scaleTextView.appState;
                String text2 = scaleTextView.getText();
                ClipboardUtils.copyToClipboard(appState.context, "current", text2);
                // The dispatcher is posted, not run inline, so it executes after this branch has
                // returned.
                appState.appConfig.post(new TaskDispatcher(appState, 18));
                ScaleTextView.playPressAnimation(scaleTextView);
                return;
            case 7:
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.target;
                // The fragment's own dismiss listener: it forwards only while a dialog is shown.
                if (dialogFragment.getDialog() != null) dialogFragment.onDismiss(dialogFragment.getDialog());
                return;
            // kind 8: library-internal, out of the build (notes/library-cases)
            // kind 9: library-internal, out of the build (notes/library-cases)
            case 10:
                ((Refreshable) this.target).refresh();
                return;
            // kind 11: library-internal, out of the build (notes/library-cases)
            // kind 12: library-internal, out of the build (notes/library-cases)
            // kind 13: library-internal, out of the build (notes/library-cases)
            // kind 14: library-internal, out of the build (notes/library-cases)
            case 15:
                ((androidx.fragment.app.FragmentManager) this.target).executePendingTransactions();
                return;
            // kind 16: library-internal, out of the build (notes/library-cases)
            // kind 17: library-internal, out of the build (notes/library-cases)
            case 18:
                ((ViewGroup) this.target).setNestedScrollingEnabled(true);
                return;
            // kind 19: library-internal, out of the build (notes/library-cases)
            case 20:
                // One tick of a one-second loop; a disabled controller hides its view and is not
                // posted again, which ends the loop.
                SpeedViewController speedViewController = (SpeedViewController) this.target;
                if (!speedViewController.enabled) {
                    speedViewController.hideSpeedView();
                    return;
                }
                ThanosManager from = ThanosManager.from(speedViewController.context);
                // Traffic counters are refreshed from the system manager before the text is built,
                // so the text uses this tick's values.
                speedViewController.trafficStats.update(from);
                StringBuilder sb = new StringBuilder();
                // A one-element array gives the consumer action a flag it can change across its
                // calls, which a captured local boolean could not.
                boolean[] zArr = {true};
                // The action gets the builder and the flag for each running app package; whatever
                // ends up in the builder becomes the shown text.
                CollectionUtils.consumeRemaining(speedViewController.listener.activityManager.getRunningAppPackages(), new ConsumerAction(speedViewController, zArr, 4, sb));
                String sb2 = sb.toString();
                // An empty result shows "--" in place of a blank view.
                if (TextUtils.isEmpty(sb2)) {
                    SpeedViewController.showSpeedView(speedViewController, "--");
                } else {
                    SpeedViewController.showSpeedView(speedViewController, sb2);
                }
                // Posting the same instance after 1000 ms continues the loop; once enabled is
                // false, the next tick takes the branch above, hides the view and stops.
                if (speedViewController.enabled) {
                    // The delay counts from the end of this tick's work, so ticks are spaced by
                    // 1000 ms plus the time the work took.
                    speedViewController.handler.postDelayed(this, 1000L);
                    return;
                }
                return;
            case 21:
                FloatingToastView floatingToastView = (FloatingToastView) this.target;
                floatingToastView.getText();
                return;
            // kind 22: library-internal, out of the build (notes/library-cases)
            // kind 23: library-internal, out of the build (notes/library-cases)
            case 24:
                ((Updater) this.target).update();
                return;
            // kind 25: library-internal, out of the build (notes/library-cases)
            case 26:
                ((Handler) this.target).postDelayed(this, 3000L);
                return;
            // kind 27: library-internal, out of the build (notes/library-cases)
            case 28:
                // The layout must have an end icon; otherwise findViewById returns null and the
                // next call throws.
                View view3 = ((TextInputLayout) this.target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view3.performClick();
                // Ends any drawable state animation the click started, so the icon shows its new
                // state at once.
                view3.jumpDrawablesToCurrentState();
                return;
            // Any kind without its own case, including the kinds listed as out of the build,
            // reaches here and needs a Toolbar target.
            default:
                ((Toolbar) this.target).showOverflowMenu();
                return;
        }
    }
}
