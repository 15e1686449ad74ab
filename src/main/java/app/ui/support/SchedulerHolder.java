/*
 * Holds the main-thread Scheduler, built once through RxAndroidPlugins.initMainThreadScheduler.
 * getScheduler returns it and throws NullPointerException if that produced null.
 */
package app.ui.support;


import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
public abstract class SchedulerHolder {
    public static final Scheduler scheduler = RxAndroidPlugins.initMainThreadScheduler(new SchedulersFactory(0));

    public static Scheduler getScheduler() {
        Scheduler scheduler2 = scheduler;
        if (scheduler2 != null) {
            return scheduler2;
        }
        throw new NullPointerException("scheduler == null");
    }
}
