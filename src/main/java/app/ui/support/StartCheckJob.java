/*
 * Serves as an RxJava Single source for one of two start checks. Kind 0 decides whether a start
 * aimed at an Intent's package passes or is blocked, and emits a StartResultExt. Kind 1 waits
 * until a package is enabled for a user and then emits TRUE. The constructor fixes the kind, so
 * owner and arg hold the types that subscribe casts them to.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;

import github.tornaco.android.thanos.core.app.start.StartResult;
import github.tornaco.android.thanos.core.app.start.StartResultExt;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.util.PkgUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.List;

public final class StartCheckJob implements SingleOnSubscribe<Object> {
    public final int kind;
    public final PlaybackState owner;
    public final Object arg;
    public final int userId;

    /**
     * Kind 1: arg holds the package name to wait for.
     */
    public StartCheckJob(int userId, String pkgName, ApplicationStateProvider service) {
        this.kind = 1;
        this.owner = service;
        this.arg = pkgName;
        this.userId = userId;
    }

    /**
     * Kind 0: callerPackage is not stored, so the decision never depends on it.
     */
    public StartCheckJob(StartGuardService service, Intent intent, String callerPackage, int userId) {
        this.kind = 0;
        this.owner = service;
        this.arg = intent;
        this.userId = userId;
    }

    @Override
    public final void subscribe(SingleEmitter<Object> resultCallback) throws InterruptedException {
        int userId = this.userId;
        Object arg = this.arg;
        PlaybackState owner = this.owner;
        switch (this.kind) {
            case 0: {
                StartGuardService service = (StartGuardService) owner;
                Intent intent = (Intent) arg;
                String pkgName = PkgUtils.packageNameOf(intent);
                StartResultExt ext;
                // Bypasses are tried in order and the first that applies wins: no package
                // resolved, white-listed, already in front for this user, blocking turned off,
                // process already running. Only after all of these does the block list count.
                if (pkgName == null) {
                    ext = new StartResultExt(StartResult.BY_PASS_BAD_ARGS, null);
                } else {
                    StartGuard config = service.server;
                    if (config.applicationProvider.isPkgInWhiteList(pkgName)) {
                        ext = new StartResultExt(StartResult.BY_PASS_WHITE_LISTED, pkgName);
                    } else {
                        Pkg pkg = new Pkg(pkgName, userId);
                        // For example, if the pair (pkg, user 0) is the current front package, it
                        // passes as UI present even if it is on the block list.
                        if (pkg.equals(config.appLockProvider.getCurrentFrontPkg())) {
                            ext = new StartResultExt(StartResult.BY_PASS_UI_PRESENT, pkgName);
                        } else if (!service.startBlockEnabled) {
                            ext = new StartResultExt(StartResult.BY_PASS_START_BLOCKED_DISABLED, pkgName);
                        } else {
                            Pkg runningPkg = new Pkg(pkgName, userId);
                            // A package that already appears among the running process packages
                            // (the AM's LRU process list) is let through.
                            if (service.getRunningAppPackages().contains(runningPkg)) {
                                ext = new StartResultExt(StartResult.BY_PASS_PROCESS_RUNNING, pkgName);
                            } else {
                                // The block list is looked up for this user, but being listed
                                // alone does not block: the intent must also target a component
                                // that PushSdkVendors judges a push activity.
                                if (service.blockListRepo.getRepo(pkg.getUserId()).has(pkg.getPkgName())) {
                                    List vendors = PushSdkVendors.VENDORS;
                                    Context context = service.getContext();
                                    boolean isPushActivity;
                                    // An intent with no explicit component can't be judged, so it
                                    // falls through to the default bypass.
                                    if (intent.getComponent() == null) {
                                        AppLogger.logWarn("PushSdkVendors, maybePushActivity return false since component is null.");
                                        isPushActivity = false;
                                    } else {
                                        isPushActivity = PushSdkVendors.maybePushActivity(context, intent.getComponent());
                                    }
                                    if (isPushActivity) {
                                        // This is the only path that emits a blocking result, and
                                        // it returns early so the default below is skipped.
                                        ext = new StartResultExt(StartResult.BLOCKED_IN_BLOCK_LIST, pkgName);
                                        resultCallback.onSuccess(ext);
                                        return;
                                    }
                                }
                                // Reached by packages that are not listed, and by listed packages
                                // whose target is not a push activity.
                                ext = new StartResultExt(StartResult.BY_PASS_DEFAULT, pkgName);
                            }
                        }
                    }
                }
                resultCallback.onSuccess(ext);
                return;
            }
            default: {
                ApplicationStateProvider service = (ApplicationStateProvider) owner;
                // Poll until the package becomes enabled.
                while (!service.getApplicationEnableState(new Pkg((String) arg, userId))) {
                    Thread.sleep(50L);
                }
                resultCallback.onSuccess(Boolean.TRUE);
                return;
            }
        }
    }
}
