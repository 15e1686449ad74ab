package app.ui.support;


import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Binder;
import android.os.UserHandle;

import kotlin.jvm.functions.Function0;

import github.tornaco.android.thanos.core.util.DevNull;
import github.tornaco.android.thanos.core.util.Rxs;

import java.util.concurrent.TimeUnit;

/**
 * Base for a component with start, system-ready and shutdown steps. Tasks scheduled through it are
 * collected in disposables, which onShutdown clears.
 */
public abstract class PlaybackState {
    public Context context;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public boolean started;
    public boolean systemReady;
    /** The services holder this service was created by. */
    public final StartGuard server;

    public PlaybackState(StartGuard server) {
        this.server = server;
    }

    /**
     * Same as requireContext: the context stored by onStart(Context), throwing while there is none.
     */
    public final Context context() {
        return requireContext();
    }

    /**
     * Runs action with the binder caller's identity cleared, restoring it afterwards. A failure is
     * logged and yields null.
     */
    public final <T> T runClearCallingIdentify(Function0<T> action) {
        long token = Binder.clearCallingIdentity();
        try {
            return action.invoke();
        } catch (Throwable e) {
            AppLogger.logError("runClearCallingIdentify error", e);
            return null;
        } finally {
            Binder.restoreCallingIdentity(token);
        }
    }

    public Context getContext() {
        return this.context;
    }

    public String getServiceName() {
        return getClass().getSimpleName();
    }

    /**
     * True only after onSystemReady and only when the calling user id is 0.
     */
    public final boolean isSystemUserReady() {
        return this.systemReady && UserHandle.getCallingUserId() == UserHandle.USER_SYSTEM;
    }

    /**
     * Runs action once, delayMills milliseconds later, on the server thread. The subscription is
     * recorded so that onShutdown clears it.
     */
    public final void postDelayed(final Runnable action, final long delayMills) {
        Completable source = Completable.fromRunnable(Functions.EMPTY_RUNNABLE);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Completable delayed = source.delay(delayMills, unit).subscribeOn(SchedulerFactory.serverThread());
        Scheduler scheduler = SchedulerFactory.serverThread();
        Disposable observer = delayed.observeOn(scheduler).subscribe(new SwitchDispatcher(action, 12)::run);
        this.disposables.add(observer);
    }

    /**
     * Shorthand for scheduleOn with the server-thread scheduler.
     */
    public final void postToServerThread(Runnable r) {
        Scheduler scheduler = SchedulerFactory.serverThread();
        Intrinsics.checkNotNullExpressionValue(scheduler, "serverThread(...)");
        scheduleOn(r, scheduler);
    }

    /**
     * Throws IllegalArgumentException while getContext() returns null, which is the case until
     * onStart has stored a context.
     */
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalArgumentException("requireContext, context is null.");
        }
        return context;
    }

    public final void scheduleOn(Runnable r, Scheduler scheduler) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Disposable disposable = Completable.fromRunnable(r).subscribeOn(scheduler).subscribe();
        this.disposables.add(disposable);
    }

    public void onNotificationReady() {
        AppLogger.logInfo("onNotificationReady@".concat(getServiceName()));
    }

    /**
     * Clears every recorded task. Later postDelayed or scheduleOn calls still add to the same bag.
     */
    public void onShutdown() {
        AppLogger.logInfo("shutdown");
        this.disposables.clear();
    }

    public void onStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AppLogger.logInfo("onStart");
        this.context = context;
    }

    /**
     * The start step that runs once the context is stored; services register their receivers
     * and load their state here, and undo the registrations in onStop.
     */
    public void onStart() {
        AppLogger.logInfo("onStart@".concat(getServiceName()));
    }

    public void onStop() {
        AppLogger.logInfo("onStop@".concat(getServiceName()));
    }

    /** Step for services that load their state once the boot has completed. */
    public void loadInfiniteZStateOnBootComplete() {
    }

    /**
     * systemReady is set before the delayed step below, so isSystemUserReady can already return
     * true. The delayed no-op uses delay 9 s on the computation scheduler, logs errors, and sends
     * completion to SwitchDispatcher(this, 13).
     */
    public void onSystemReady() {
        AppLogger.logInfo("systemReady@".concat(getServiceName()));
        this.systemReady = true;
        Observable<Object> noOp = Observable.empty();
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        DevNull.accept(noOp.delay(9L, unit, scheduler).subscribe(Rxs.EMPTY_CONSUMER, Rxs.ON_ERROR_LOGGING, new SwitchDispatcher(this, 13)::run));
    }
}
