/*
 * Intercepts the system app-ops checks so a policy service held in ThanosHub.startGuard can veto
 * operations before the stock service decides. The check, note, proxy-note and start methods
 * consult that policy only while isOpsEnabled is true and the uid is not one that
 * PkgUtils.isSystemOrPhoneOrShell accepts, and they return MODE_IGNORED when the policy does.
 * Otherwise the stock AppOpsService result is returned. A RemoteException from the policy falls
 * through to the stock result, so a failing policy never blocks an operation. Op starts and
 * finishes are also reported to the policy service.
 */
package github.tornaco.android.thanox.proxy.appop;

import android.app.AppOpsManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.server.appop.AppOpsService;

import github.tornaco.android.thanos.core.util.PkgUtils;
import app.ui.support.ThanosHub;

import java.io.File;

public class OpsProxy extends AppOpsService {
    public OpsProxy(File storagePath, Handler handler) {
        super(storagePath, handler);
    }

    @Override
    public int checkOperation(int code, int uid, String packageName) {
        // The policy can only tighten the result: any answer from it other than MODE_IGNORED is
        // discarded and the stock mode is returned, so a policy allow never overrides a stock
        // deny.
        app.ui.support.AppOpsServiceImpl appOpsService = ThanosHub.startGuard.appOpsService;
        try {
            if (appOpsService.isOpsEnabled()) {
                if (PkgUtils.isSystemOrPhoneOrShell(uid)) {
                    return super.checkOperation(code, uid, packageName);
                }
                if (appOpsService.checkOperation(code, uid, packageName) == AppOpsManager.MODE_IGNORED) {
                    return AppOpsManager.MODE_IGNORED;
                }
            }
        } catch (RemoteException e) {
            // Fall back to the default behaviour.
        }
        return super.checkOperation(code, uid, packageName);
    }

    @Override
    public void finishOperation(IBinder token, int code, int uid, String packageName) {
        try {
            ThanosHub.startGuard.appOpsService.onFinishOp(token, code, uid, packageName);
        } catch (RemoteException e) {
            // Fall back to the default behaviour.
        }
        super.finishOperation(token, code, uid, packageName);
    }

    @Override
    public int noteOperation(int code, int uid, String packageName) {
        // Same gate as checkOperation, but a vetoed note returns before super is called, so the
        // stock service never records that note.
        app.ui.support.AppOpsServiceImpl appOpsService = ThanosHub.startGuard.appOpsService;
        try {
            if (appOpsService.isOpsEnabled()) {
                if (PkgUtils.isSystemOrPhoneOrShell(uid)) {
                    return super.noteOperation(code, uid, packageName);
                }
                if (appOpsService.checkOperation(code, uid, packageName) == AppOpsManager.MODE_IGNORED) {
                    return AppOpsManager.MODE_IGNORED;
                }
            }
        } catch (RemoteException e) {
            // Fall back to the default behaviour.
        }
        return super.noteOperation(code, uid, packageName);
    }

    @Override
    public int noteProxyOperation(int code, int proxyUid, String proxyPackageName, int proxiedUid, String proxiedPackageName) {
        try {
            app.ui.support.AppOpsServiceImpl appOpsService = ThanosHub.startGuard.appOpsService;
            if (!appOpsService.isOpsEnabled()) {
                return super.noteProxyOperation(code, proxyUid, proxyPackageName, proxiedUid, proxiedPackageName);
            }
            if (PkgUtils.isSystemOrPhoneOrShell(proxyUid)) {
                return super.noteProxyOperation(code, proxyUid, proxyPackageName, proxiedUid, proxiedPackageName);
            }
            if (PkgUtils.isSystemOrPhoneOrShell(proxiedUid)) {
                return super.noteProxyOperation(code, proxyUid, proxyPackageName, proxiedUid, proxiedPackageName);
            }
            // Only the proxied app is checked against the policy; the proxy caller takes part only
            // in the exemption tests above, so either side being exempt bypasses the policy.
            if (appOpsService.checkOperation(code, proxiedUid, proxiedPackageName) == AppOpsManager.MODE_IGNORED) {
                return AppOpsManager.MODE_IGNORED;
            }
        } catch (RemoteException e) {
            // Fall back to the default behaviour.
        }
        return super.noteProxyOperation(code, proxyUid, proxyPackageName, proxiedUid, proxiedPackageName);
    }

    @Override
    public int startOperation(IBinder token, int code, int uid, String packageName, boolean startIfModeDefault) {
        try {
            app.ui.support.AppOpsServiceImpl appOpsService = ThanosHub.startGuard.appOpsService;
            // With the policy disabled the start is still reported through onStartOp; exempt uids
            // below are not reported.
            if (!appOpsService.isOpsEnabled()) {
                appOpsService.onStartOp(token, code, uid, packageName);
                return super.startOperation(token, code, uid, packageName, startIfModeDefault);
            }
            if (PkgUtils.isSystemOrPhoneOrShell(uid)) {
                return super.startOperation(token, code, uid, packageName, startIfModeDefault);
            }
            // A vetoed start returns before onStartOp, so only starts handed to the stock service
            // are reported.
            if (appOpsService.checkOperation(code, uid, packageName) == AppOpsManager.MODE_IGNORED) {
                return AppOpsManager.MODE_IGNORED;
            }
            appOpsService.onStartOp(token, code, uid, packageName);
        } catch (RemoteException e) {
            // Fall back to the default behaviour.
        }
        return super.startOperation(token, code, uid, packageName, startIfModeDefault);
    }
}
