/*
 * Lets the app's own ActivityManagerService veto broadcast deliveries and service requests before
 * the stock intent firewall rules run. Both checks are skipped until BootStrap.isReady() returns
 * true. A false from the app's check returns false at once, while a true falls through to the
 * stock IntentFirewall result, so either side can block.
 */
package github.tornaco.android.thanox.proxy.firewall;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Handler;

import com.android.server.firewall.IntentFirewall;

import github.tornaco.android.thanos.services.BootStrap;

public class IFWProxy extends IntentFirewall {
    public IFWProxy(AMSInterface ams, Handler handler) {
        super(ams, handler);
    }


    @Override
    public boolean checkBroadcast(Intent intent, int callerUid, int callerPid, String resolvedType, int receivingUid) {
        if (BootStrap.isReady()) {
            // A null intent skips the app check and goes straight to the stock firewall.
            if (intent != null) {
                boolean allow = BootStrap.THANOS_X.getActivityManagerService().checkBroadcast(intent, receivingUid, callerUid) ;
                if (!allow) {
                    return false;
                }
            }
        }
        return super.checkBroadcast(intent, callerUid, callerPid, resolvedType, receivingUid);
    }

    @Override
    public boolean checkService(ComponentName resolvedService, Intent service, int callerUid, int callerPid, String resolvedType, ApplicationInfo appInfo) {
        if (BootStrap.isReady()) {
            // The argument order differs from this override: the intent comes first, then the
            // resolved component, and only the caller uid is passed.
            boolean allow = BootStrap.THANOS_X.getActivityManagerService().checkService(service, resolvedService, callerUid) ;
            if (!allow) {
                return false;
            }
        }
        return super.checkService(resolvedService, service, callerUid, callerPid, resolvedType, appInfo);
    }

    @Override
    public boolean checkStartActivity(Intent intent, int callerUid, int callerPid, String resolvedType, ApplicationInfo appInfo) {
        return super.checkStartActivity(intent, callerUid, callerPid, resolvedType, appInfo);
    }
}
