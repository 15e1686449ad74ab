package app.ui.support;

import android.os.IBinder;

/**
 * The op reminder AppOpsServiceImpl posts to the server thread from onStartOp and onFinishOp once
 * the op (and, for onStartOp, the package) passed its remind checks: it shows the op notification
 * for the package. opRef holds the op code after location ops were merged into 1000103.
 */
public final class OpRemindTask implements Runnable {
    public final AppOpsServiceImpl service;
    /** The op client's token (onFinishOp only); the reminder does not use it. */
    public final IBinder binder;
    public final IndexCounter opRef;
    public final int uid;
    public final String packageName;

    public OpRemindTask(AppOpsServiceImpl service, IBinder binder, IndexCounter opRef, int uid, String packageName) {
        this.service = service;
        this.binder = binder;
        this.opRef = opRef;
        this.uid = uid;
        this.packageName = packageName;
    }

    public OpRemindTask(AppOpsServiceImpl service, IndexCounter opRef, int uid, String packageName) {
        this(service, null, opRef, uid, packageName);
    }

    @Override
    public final void run() {
        // onFinishOp does not check the package; an op without one has nothing to name.
        if (packageName == null) {
            return;
        }
        service.notifier.showOpNotification(opRef.element, packageName);
    }
}
