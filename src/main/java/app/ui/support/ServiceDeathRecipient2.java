/*
 * Reacts to a binder's death according to kind. Kinds 0 and 1 hand the target XposedService to one
 * of two XposedServiceHelper callbacks. Any other kind treats the target as a PendingDeath and
 * posts a single dispatch to the main handler.
 */
package app.ui.support;

import android.os.IBinder;

import io.github.libxposed.service.XposedService;
import io.github.libxposed.service.XposedServiceHelper;

public final class ServiceDeathRecipient2 implements IBinder.DeathRecipient {

    public final int kind;
    public final Object target;

    @Override 
    public final void binderDied() {
        switch (this.kind) {
            case 0: XposedServiceHelper.OooO00o((XposedService)this.target); 
            return;
            case 1: XposedServiceHelper.OooO0O0((XposedService)this.target); 
            return;
        }
        PendingDeath pendingDeath = (PendingDeath)this.target;
        // The notified flag means repeated death calls post the dispatch only once.
        if (!pendingDeath.notified) {
            pendingDeath.notified = true;
            PendingDeath.mainHandler.post(new DispatchRunnable2(pendingDeath, 18));
        }
    }

    public ServiceDeathRecipient2(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }
}
