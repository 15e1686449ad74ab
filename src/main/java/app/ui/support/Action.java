package app.ui.support;


import androidx.work.impl.Processor;
import app.ui.support.ApplicationStateProvider.DelayedTask;
import kotlinx.coroutines.selects.SelectInstance;
import androidx.work.impl.model.WorkGenerationalId;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.res.ResourcesCompat;
import androidx.preference.Preference;
import androidx.window.layout.WindowLayoutInfo;

import com.topjohnwu.superuser.Shell;

import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;
import androidx.core.app.NotificationManagerCompat;
import github.tornaco.android.thanos.core.n.NotificationRecord;
import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.pm.IPackageEnableStateChangeListener;
import github.tornaco.android.thanos.core.pm.IPackageSetChangeListener;
import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.pref.IPrefChangeListener;
import github.tornaco.android.thanos.core.profile.IRuleChangeListener;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.core.util.PkgUtils;
import github.tornaco.android.thanos.res.R$string;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;
import github.tornaco.android.thanos.services.xposed.hooks.q.task.RecentTaskBlurRegistryQ;
import github.tornaco.android.thanos.services.xposed.hooks.s.task.RecentTaskBlurRegistryS;
import github.tornaco.android.thanos.services.xposed.hooks.s.task.RecentTaskBlurRegistryT;
import github.tornaco.android.thanos.services.xposed.hooks.task.RecentTaskBlurRegistryOAndAbove;

import io.github.libxposed.service.RemotePreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.Executor;

import now.fortuitous.app.view.LaneView;
import now.fortuitous.profile.ProfileService;
import now.fortuitous.profile.fact.ThanoxFacts;

import org.apache.commons.io.input.ReadAheadInputStream;

import util.CollectionUtils;
import util.ObjectsUtils;

/**
 * Runs one deferred task, selected by {@code tag}, on {@code target} with {@code argument}.
 */
public final class Action implements java.lang.Runnable {
    /**
     * The tag picks the branch in run(). Tags 0 to 28 have their own case (2, 17, 22 and 26 are
     * library lambdas kept in notes/library-cases; 7, 9, 10, 12, 14 and the default branch for
     * any other value are built nowhere and kept in notes/unbuilt-cases, so such tags do nothing
     * here). The cast types of target and argument
     * are fixed by the tag, and a wrong pair only fails with ClassCastException when run()
     * executes, not at construction.
     */
    public final int tag;
    public final Object target;
    public final Object argument;

    public Action(int tag, Object target, Object argument) {
        this.tag = tag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 0:
                LaneView.show((LaneView) target, (Danmu) argument);
                break;
            case 1:
                ((Shell.GetShellCallback) target).onShell((Shell) argument);
                break;
            // kind 2: library-internal, out of the build (notes/library-cases)
            case 3: {
                NotificationRecord record = ((NotificationRecord.NotificationRecordBuilder) argument).build();
                ((NotificationService) target).onAddNotificationRecord(record);
                break;
            }
            case 4:
                ((SelectInstance) target).trySelect(
                        argument,
                        kotlin.Unit.INSTANCE
                );
                break;
            case 5:
                ((OpNotifier) target).notifiedKeys.remove((String) argument);
                break;
            case 6: {
                PackageSet packageSet = (PackageSet) argument;
                RemoteCallbackList listeners = ((ApplicationStateProvider) target).packageSetChangeListeners;
                // beginBroadcast must always be matched by finishBroadcast, which the finally
                // block ensures. RemoteCallbackList allows one broadcast at a time, so a missed
                // finish makes the next beginBroadcast throw. The inner catch keeps one failing
                // listener from skipping the rest.
                int count = listeners.beginBroadcast();
                try {
                    for (int index = 0; index < count; index++) {
                        try {
                            ((IPackageSetChangeListener) listeners.getBroadcastItem(index))
                                    .onPackageSetChanged(packageSet.getId());
                        } catch (Throwable e) {
                            AppLogger.logErrorWithArgs("notifyPackageSetChanged error", new Object[0], e);
                        }
                    }
                } finally {
                    listeners.finishBroadcast();
                }
                break;
            }
            // kind 7: built nowhere, out of the build (notes/unbuilt-cases)
            case 8: {
                ThanosEventForwarder forwarder = (ThanosEventForwarder) target;
                ThanosEvent event = (ThanosEvent) argument;
                boolean screenOff = ObjectsUtils.equals("android.intent.action.SCREEN_OFF",
                        event.getIntent().getAction());
                ApplicationStateProvider repository = forwarder.host;
                // This runs only when freeze on screen off is enabled. Cancelling before
                // scheduling restarts the delay, so repeated SCREEN_OFF events push the deadline
                // back and never queue a second run.
                if (screenOff && repository.freezeOnScreenOff) {
                    DelayedTask task = repository.screenOffTask;
                    if (task != null) {
                        task.cancel();
                        repository.screenOffTask.schedule(repository.screenOffDelay);
                    }
                }
                // This runs whatever freezeOnScreenOff is, so turning the screen on always drops a
                // pending screen-off task.
                if (ObjectsUtils.equals("android.intent.action.SCREEN_ON", event.getIntent().getAction())) {
                    DelayedTask task = repository.screenOffTask;
                    if (task != null) {
                        task.cancel();
                    }
                }
                break;
            }
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 10: built nowhere, out of the build (notes/unbuilt-cases)
            case 11: {
                Processor registry = (Processor) target;
                WorkGenerationalId info = (WorkGenerationalId) argument;
                // Listeners run while the lock is held. A listener that adds or removes callbacks
                // from inside onExecuted would change the ArrayList during iteration and throw
                // ConcurrentModificationException.
                // Processor.onExecuted takes its lock and tells every outer listener.
                registry.onExecuted(info, false);
                break;
            }
            // kind 12: built nowhere, out of the build (notes/unbuilt-cases)
            case 13: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) argument;
                RemoteCallbackList listeners = ((ProfileService) target).ruleChangeListeners;
                int count = listeners.beginBroadcast();
                try {
                    for (int index = 0; index < count; index++) {
                        try {
                            IRuleChangeListener listener = (IRuleChangeListener) listeners.getBroadcastItem(index);
                            callback.invoke(listener);
                        } catch (Throwable e) {
                            AppLogger.logError("Error notifyRuleChangeListenerInternal", e);
                        }
                    }
                } finally {
                    listeners.finishBroadcast();
                }
                break;
            }
            // kind 14: built nowhere, out of the build (notes/unbuilt-cases)
            case 15: {
                ThanosEvent event = (ThanosEvent) target;
                // The three action checks are independent, and each rechecks whether the profile
                // is enabled. An event matches at most one of them.
                boolean screenOff = "android.intent.action.SCREEN_OFF".equals(event.getIntent().getAction());
                ProfileService service = (ProfileService) argument;
                if (screenOff && service.isProfileEnabled()) {
                    ThanoxFacts facts = new ThanoxFacts();
                    facts.setScreenOff(true);
                    service.publishFacts(facts.compose(), "screenOff");
                }
                if ("android.intent.action.SCREEN_ON".equals(event.getIntent().getAction())
                        && service.isProfileEnabled()) {
                    ThanoxFacts facts = new ThanoxFacts();
                    facts.setScreenOn(true);
                    service.publishFacts(facts.compose(), "screenOn");
                }
                if ("android.intent.action.USER_PRESENT".equals(event.getIntent().getAction())
                        && service.isProfileEnabled()) {
                    // The first unlock also publishes the pending system-ready facts
                    if (service.systemReadyPending) {
                        // The flag is cleared first, so later USER_PRESENT events never run the
                        // system-ready tasks again.
                        service.systemReadyPending = false;
                        // ProfileTask (the system-ready tasks, kinds 1 and 0) stands nowhere and
                        // nothing in the tree says what they publish, so both calls are left out:
                        // service.execute(new ProfileTask(service, 1));
                        AppLogger.logWarn("publishSystemReadyFactsIfNeed");
                        // This repeats the enabled check above. Task 0 would run 3000 ms later, and
                        // task 1 would be queued immediately.
                        if (service.isProfileEnabled()) {
                            // service.executeDelayed(new ProfileTask(service, 0), 3000L);
                        }
                    }
                    ThanoxFacts facts = new ThanoxFacts();
                    facts.setUserPresent(true);
                    service.publishFacts(facts.compose(), "userPresent");
                }
                break;
            }
            case 16: {
                PushService service = (PushService) target;
                Intent intent = (Intent) argument;
                String packageName = PkgUtils.packageNameOf(intent);
                AppLogger.debug("PushService handleNewIntentInternal: " + packageName);
                // A null package name skips the throttle record, but the channel consumers below
                // still get the intent.
                if (packageName != null) {
                    // LAST_INTENT_TIMES is a plain HashMap shared through PushThrottleRegistry.
                    // Every read and write must hold LOCK. An existing record is reused and only
                    // its time is updated.
                    synchronized (PushThrottleRegistry.LOCK) {
                        HashMap records = PushThrottleRegistry.LAST_INTENT_TIMES;
                        IntentRecord record = (IntentRecord) records.get(packageName);
                        if (record == null) {
                            record = new IntentRecord();
                        }
                        record.time = System.currentTimeMillis();
                        records.put(packageName, record);
                    }
                }
                JsonObjectSetRepo repo = service.channelRepo;
                // Every stored channel receives the same intent.
                CollectionUtils.consumeRemaining((Collection) repo.getAll(), new ConsumerAction(10, intent, service));
                break;
            }
            // kind 17: library-internal, out of the build (notes/library-cases)
            case 18:
                RecentTaskBlurRegistryOAndAbove.onEvent$lambda$0(
                        (RecentTaskBlurRegistryOAndAbove) target,
                        (ThanoxHookParam) argument
                );
                break;
            case 19:
                RecentTaskBlurRegistryQ.onEvent$lambda$1((RecentTaskBlurRegistryQ) target, (ThanoxHookParam) argument);
                break;
            case 20:
                RecentTaskBlurRegistryS.onEvent$lambda$0(
                        (RecentTaskBlurRegistryS) target,
                        (ThanoxHookParam) argument
                );
                break;
            case 21:
                RecentTaskBlurRegistryT.onEvent$lambda$0(
                        (RecentTaskBlurRegistryT) target,
                        (ThanoxHookParam) argument
                );
                break;
            // kind 22: library-internal, out of the build (notes/library-cases)
            case 23:
                ((ResourcesCompat.FontCallback) target).onFontRetrieved((Typeface) argument);
                break;
            case 24:
                ThanosManager.from((Context) target).getProfileManager()
                        .deleteRule(((RuleInfo) argument).getId());
                break;
            case 25: {
                LineCache cache = (LineCache) target;
                String key = (String) argument;
                // Holding the cache's lock (tertiary) serializes broadcasts from concurrent callers, since only one
                // RemoteCallbackList broadcast may be open at a time. A listener that throws is
                // logged and the loop goes on.
                synchronized (cache.tertiary) {
                    try {
                        int count = ((RemoteCallbackList) cache.cached).beginBroadcast();
                        for (int index = 0; index < count; index++) {
                            try {
                                IPrefChangeListener listener = (IPrefChangeListener) ((RemoteCallbackList) cache.cached)
                                        .getBroadcastItem(index);
                                try {
                                    listener.onPrefChanged(key);
                                } catch (Throwable e) {
                                    Log.wtf("SettingsProvider",
                                            "notifySettingsChangeListener fail call onChange! "
                                                    + Log.getStackTraceString(e));
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    } catch (Throwable e) {
                        Log.wtf("SettingsProvider",
                                "notifySettingsChangeListener err: " + Log.getStackTraceString(e));
                    } finally {
                        ((RemoteCallbackList) cache.cached).finishBroadcast();
                    }
                }
                break;
            }
            // kind 26: library-internal, out of the build (notes/library-cases)
            case 27:
                ((WindowLayoutCallbackHolder) target).callback.accept((WindowLayoutInfo) argument);
                break;

            case 28: {
                Preference self_pre = (Preference) target;
                // A null target fails here, before the manager is queried.
                Objects.requireNonNull(self_pre);
                Object result_pre = argument;
                boolean freezeWithSuspend = ((ThanosManager) result_pre).getPkgManager().isFreezePkgWithSuspendEnabled();
                // The shown title depends only on whether freezing by suspend is enabled.
                // Otherwise the disable wording is used.
                self_pre.setTitle(freezeWithSuspend
                        ? R$string.pre_title_smart_freeze_freeze_method_suspend
                        : R$string.pre_title_smart_freeze_freeze_method_disable);
                break;
            }

            // default: built nowhere, out of the build (notes/unbuilt-cases)
        }
    }
}
