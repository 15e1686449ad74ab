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

/**
 * The overlay and its show, hide and tick tasks all run on one handler thread, created on the
 * first enable.
 */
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
     * Requires an earlier setEnabled(true), which creates the handler and showTask. Removing
     * before posting leaves at most one pending show, carrying the latest text.
     */
    public static void showSpeedView(SpeedViewController speedViewController, String str) {
        AppLogger.logWarn("showSpeedView: %s", speedViewController.speedView);
        ViewShowTask task = speedViewController.showTask;
        task.target = speedViewController.speedView;
        task.payload = str;
        speedViewController.handler.removeCallbacks(task);
        speedViewController.handler.post(speedViewController.showTask);
    }

    public final void hideSpeedView() {
        AppLogger.logWarn("hideSpeedView: %s", this.speedView);
        ViewRemovalTask task = this.hideTask;
        task.view = this.speedView;
        this.handler.removeCallbacks(task);
        // A pending show is cancelled too, so an earlier show cannot reappear after this hide.
        this.handler.removeCallbacks(this.showTask);
        this.handler.post(this.hideTask);
    }

    public final void setEnabled(boolean z) {
        // Repeated values are ignored. Because enabled starts false, disabling before any enable
        // returns here and never touches the null handler.
        if (this.enabled == z) {
            return;
        }
        this.enabled = z;
        TickTask viewLayoutTask = this.tickTask;
        if (z) {
            // The handler and the view are created once and kept across disable and enable cycles.
            if (this.handler == null) {
                this.handler = HandlerUtils.newHandlerOfNewThread("NetSpeedTracker");
            }
            if (this.speedView == null) {
                // Builds the floating overlay view that shows the current speed.
                PolicyKind policyKind = new PolicyKind(19);
                Context context = this.context;
                new AppResources(context, "github.tornaco.android.thanos");
                Handler handler = this.handler;
                FloatingToastView floatingToastView = new FloatingToastView(context);
                Rect displayFrame = floatingToastView.screenRect = new Rect();
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                floatingToastView.layoutParams = layoutParams;
                floatingToastView.positionX = 50;
                floatingToastView.density = floatingToastView.getResources().getDisplayMetrics().density;
                floatingToastView.layoutTask = new TickTask(floatingToastView, 21);
                floatingToastView.handler = handler;
                floatingToastView.policyKind = policyKind;
                floatingToastView.gestureDetector = new GestureDetectorCompat(context, new GestureCallback(floatingToastView, 2), handler);
                AnimatedContainer animatedView = new AnimatedContainer(context);
                floatingToastView.animatedView = animatedView;
                ViewGroup.LayoutParams wrapParams = new ViewGroup.LayoutParams(-2, -2);
                animatedView.setLayoutParams(wrapParams);
                animatedView.setFocusable(true);
                animatedView.setClickable(true);
                TextView textView = new TextView(context);
                floatingToastView.textView = textView;
                textView.setTypeface(Typeface.create("sans-serif-condensed", 0));
                textView.setFocusable(true);
                textView.setClickable(true);
                textView.setTextColor(-16777216);
                animatedView.addView(textView, wrapParams);
                floatingToastView.addView(animatedView);
                floatingToastView.getWindowVisibleDisplayFrame(displayFrame);
                int scaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                floatingToastView.touchSlopSquare = scaledTouchSlop * scaledTouchSlop;
                floatingToastView.positionY = 50;
                WindowManager windowManager = (WindowManager) floatingToastView.getContext().getSystemService("window");
                floatingToastView.windowManager = windowManager;
                floatingToastView.screenHeight = windowManager.getDefaultDisplay().getHeight();
                floatingToastView.screenWidth = windowManager.getDefaultDisplay().getWidth();
                layoutParams.gravity = 8388659;
                layoutParams.format = 1;
                layoutParams.width = -2;
                layoutParams.height = -2;
                layoutParams.flags = 8;
                layoutParams.type = 2038;
                DragTouchListener dragTouchListener = new DragTouchListener(floatingToastView, 1);
                floatingToastView.setOnTouchListener(dragTouchListener);
                animatedView.setOnTouchListener(dragTouchListener);
                textView.setOnTouchListener(dragTouchListener);
                floatingToastView.addOnAttachStateChangeListener(new ViewAttachListener(floatingToastView, 7));
                this.speedView = floatingToastView;
            }
            this.showTask = new ViewShowTask(4);
            this.hideTask = new ViewRemovalTask(1);
            // Removing first keeps toggling from starting a second tick chain. The first tick runs
            // one second later.
            this.handler.removeCallbacks(viewLayoutTask);
            this.handler.postDelayed(viewLayoutTask, 1000L);
            return;
        }
        // Ticking stops before the view is hidden. The handler thread is left running.
        this.handler.removeCallbacks(viewLayoutTask);
        hideSpeedView();
    }
}
