/*
 * Binder endpoint for the IOps interface that passes every call, with its arguments unchanged, to
 * the AppOpsService given at construction and returns that service's result. The service reference
 * is its only state and is fixed once set.
 */
package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.ops.IOps;
import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

public final class AppOpsBinder extends IOps.Stub {
    public final AppOpsService service;

    /**
     * A null service is rejected here, so the forwarding methods need no check of their own.
     */
    public AppOpsBinder(AppOpsService appOpsService) {
        NullChecks.checkNotNullParameter(appOpsService, "service");
        this.service = appOpsService;
    }

    @Override
    public IBinder asBinder() {
        // The Stub's own binder is returned after a non-null check, so a null from the parent
        // fails here rather than reaching the caller.
        IBinder asBinder = super.asBinder();
        NullChecks.checkNotNullExpressionValue(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override 
    public String opToName(int op) {
        return this.service.opToName(op);
    }

    @Override 
    public String opToPermission(int op) {
        return this.service.opToPermission(op);
    }

    @Override 
    public PermInfo getPackagePermInfo(int op, Pkg pkg) {
        return this.service.getPackagePermInfo(op, pkg);
    }

    @Override 
    public void setMode(int op, Pkg pkg, String state) {
        this.service.setMode(op, pkg, state);
    }

    @Override 
    public int getPermissionFlags(String permission, Pkg pkg) {
        return this.service.getPermissionFlags(permission, pkg);
    }

    @Override 
    public String permissionFlagToString(int flag) {
        return this.service.permissionFlagToString(flag);
    }
}
