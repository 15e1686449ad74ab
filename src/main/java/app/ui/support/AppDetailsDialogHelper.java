/*
 * Shows a cancelable message dialog with an OK button over the app details activity, then tells
 * the activity's dialog callback that a dialog was shown.
 */
package app.ui.support;

import now.fortuitous.thanos.apps.AppDetailsActivity;

public final class AppDetailsDialogHelper implements ListenerHolder2 {
    public final AppDetailsActivity activity;

    public AppDetailsDialogHelper(AppDetailsActivity appDetailsActivity) {
        this.activity = appDetailsActivity;
    }

    public final void showMessage(String str) {
        AppDetailsActivity appDetailsActivity = this.activity;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(appDetailsActivity);
        alertDialogBuilder.setMessage(str);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(android.R.string.ok, null);
        alertDialogBuilder.show();
        // The callback runs only after show() has returned.
        appDetailsActivity.dialogCallback.onDialogShown();
    }
}
