/*
 * A Runnable that performs one repository maintenance task, chosen by the taskId fixed at
 * construction. The tasks cover cancelling the screen-off freeze handler, restoring component
 * settings, checking the application entry class, restoring pending data and disabled components,
 * and building per-user package pools. Task 4 chains to task 5 by posting a new runner to the
 * repository.
 */
package app.ui.support;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.content.pm.UserInfo;
import android.text.TextUtils;

import github.tornaco.android.thanos.core.app.AppResources;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.UserStringSetRepo;

import java.io.File;
import java.util.Collection;

import util.CollectionUtils;
import util.ObjectsUtils;

public final class DelayedTaskRunner2 implements Runnable {
    public final int taskId;
    public final AppRepository repository;

    public DelayedTaskRunner2(AppRepository appRepository, int i) {
        this.taskId = i;
        this.repository = appRepository;
    }

    @Override
    public final void run() {
        AppRepository appRepository = this.repository;
        switch (taskId) {
            case 0:
                appRepository.getClass();
                AppLogger.logWarn("setSmartFreezeScreenOffCheckDelay, cancel screenOffFreezeHandler");
                FreezeHandler freezeHandler = appRepository.screenOffFreezeHandler;
                if (freezeHandler != null) {
                    freezeHandler.cancel();
                    return;
                }
                return;
            case 1:
                // Every stored component string for every user is re-applied. Strings that do not
                // unflatten to a ComponentName are skipped, and an exception is logged per string
                // so the rest still run.
                for (UserStringSetRepo userStringSetRepo : (Collection<UserStringSetRepo>) appRepository.componentSettingRepos.reposByUser.values()) {
                    for (String componentString : userStringSetRepo.getAll()) {
                        try {
                            ComponentName componentName = ComponentName.unflattenFromString(componentString);
                            if (componentName != null) {
                                AppLogger.logWarn("checkRestoreAllAppComponentSettings. Restore app component settings " + componentName);
                                appRepository.setComponentState(userStringSetRepo.getUserId(), componentName, 1, 0);
                            }
                        } catch (Throwable e) {
                            AppLogger.logErrorWithCause(HashUtils.concat("checkRestoreAllAppComponentSettings, check component string: ", componentString), new Object[0], e);
                        }
                    }
                }
                return;
            case 2:
                appRepository.getClass();
                try {
                    // Reads the application class name from the ApplicationInfo. If the package is
                    // not found, the task ends silently.
                    String entryName = appRepository.getContext().getPackageManager().getApplicationInfo("com.example.android.thanos", 128).name;
                    AppLogger.logWarn("Starting thanox core@" + entryName);
                    if (TextUtils.isEmpty(entryName)) {
                        AppLogger.logError("Could not find thanox entry, please file a bug...");
                        return;
                    }
                    AppLogger.logWarn("Starting thanox core done with entry: " + entryName);
                    // Accepts the fully qualified or relative form of the expected entry class.
                    // Any other non-empty name makes the store restore its defaults.
                    if (ObjectsUtils.equals("now.fortuitous.thanos.ThanosApp", entryName) || ObjectsUtils.equals(".ThanosApp", entryName)) {
                        return;
                    }
                    AppLogger.logError("Bad entry.");
                    appRepository.server.store.restoreDefault();
                    return;
                } catch (PackageManager.NameNotFoundException e) {
                    return;
                }
            case 3:
                appRepository.getClass();
                StartGuard sharedHolder = ThanosHub.startGuard;
                return;
            case 4:
                if (appRepository.needsRestore) {
                    // Task 5 is posted only when a restore is pending; otherwise nothing is
                    // scheduled.
                    appRepository.postDelayed(new DelayedTaskRunner2(appRepository, 5));
                    return;
                }
                return;
            case 5:
                appRepository.restoreData(appRepository.pendingData);
                return;
            case 6:
                appRepository.getClass();
                AppResources appResources = new AppResources(appRepository.context, "com.example.android.thanos");
                StartGuard configHolder = appRepository.server;
                configHolder.notifier.showNotification("restoreComponentStatesOnDataRestored", appResources.getString("service_notification_title_data_restore"), appResources.getString("service_notification_message_data_restore_restore_component_states"), "Thanox", null, null, null, true, false, false);
                // Each entry of disabled_components.xml in storage directory 0 is handed to a
                // PackageActionConsumer in mode 2. The notification is shown beforehand and
                // dismissed afterwards using the same id.
                CollectionUtils.consumeRemaining(RepoFactory.get().getOrCreateStringSetRepo(new File(AppStorage.getDir(0), "disabled_components.xml").getPath(), false).getAll(), new PackageActionConsumer(appRepository, 2));
                configHolder.notifier.dismiss("restoreComponentStatesOnDataRestored");
                return;
            default:
                appRepository.getClass();
                AppLogger.logWarn("PMS initPkgPools");
                Object[] args = new Object[1];
                long currentTimeMillis = System.currentTimeMillis();
                // Elapsed wall-clock milliseconds around building every user's package pool are
                // logged as the first format argument.
                CollectionUtils.consumeRemaining(appRepository.server.userManager.getUsers(), user -> appRepository.initUserPkgPool((UserInfo) user));
                args[0] = Long.valueOf(System.currentTimeMillis() - currentTimeMillis);
                AppLogger.logWarnFormat("PMS initPkgPools taken: %s ms", args);
                return;
        }
    }
}
