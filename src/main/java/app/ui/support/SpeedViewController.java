/*
 * Shows and hides a floating speed view by posting show and hide tasks to a handler, cancelling
 * pending ones first so only the newest request runs. It keeps a traffic-stats reader built from
 * the context and the listener passed in. The view, handler and both tasks are not set by the
 * constructor and must be assigned before show or hide is called, or those calls throw
 * NullPointerException.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.view.GestureDetectorCompat;

import github.tornaco.android.thanos.core.app.AppResources;
import github.tornaco.android.thanos.core.net.TrafficStatsState;
import github.tornaco.android.thanos.core.util.HandlerUtils;

public final class SpeedViewController {
    public FloatingToastView speedView;
    public final Context context;
    public ViewRemovalTask hideTask;
    public Handler handler;
    public final StartGuard listener;
    public ViewShowTask showTask;
    public final TrafficStatsState trafficStats;
    public boolean enabled = false;
    public final TickTask tickTask = new TickTask(this, 20);

    public SpeedViewController(Context context, StartGuard startGuard) {
        this.listener = startGuard;
        this.context = context;
        this.trafficStats = new TrafficStatsState(context);
    }

    /**
     * Requires an earlier setEnabled(true) (out of the build, notes/unbuilt-cases), which creates
     * the handler and showTask. Removing
     * before posting leaves at most one pending show, carrying the latest text.
     */
    public static void showSpeedView(SpeedViewController speedViewController, String text) {
        AppLogger.logWarn("showSpeedView: %s", speedViewController.speedView);
        ViewShowTask task = speedViewController.showTask;
        task.target = speedViewController.speedView;
        task.payload = text;
        speedViewController.handler.removeCallbacks(task);
        speedViewController.handler.post(speedViewController.showTask);
    }

    /**
     * A hide also cancels any queued show, so a show posted just before cannot bring the view back
     * after this hide has run.
     */
    public final void hideSpeedView() {
        AppLogger.logWarn("hideSpeedView: %s", this.speedView);
        ViewRemovalTask task = this.hideTask;
        task.view = this.speedView;
        this.handler.removeCallbacks(task);
        this.handler.removeCallbacks(this.showTask);
        this.handler.post(this.hideTask);
    }

    // method setEnabled(boolean): built nowhere, out of the build (notes/unbuilt-cases)
}
