package app.ui.support;


import androidx.work.impl.Scheduler;
public abstract class SchedulerHolder {
    /**
     * Created once at class initialisation and shared by every caller.
     */
    public static final Scheduler scheduler = RunningProcessScreens.requireSchedulerResult(new SchedulersFactory(0));

    public static Scheduler getScheduler() {
        Scheduler scheduler2 = scheduler;
        if (scheduler2 != null) {
            return scheduler2;
        }
        // Fails with a named NullPointerException instead of returning null.
        throw new NullPointerException("scheduler == null");
    }
}
