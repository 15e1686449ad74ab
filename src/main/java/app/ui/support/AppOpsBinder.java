package app.ui.support;

import android.os.IBinder;

import github.tornaco.android.thanos.core.ops.IOps;
import github.tornaco.android.thanos.core.ops.PermInfo;
import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * Binder stub that forwards every IOps call unchanged to the wrapped service. It adds no checks or
 * translation of its own.
 */
public final class AppOpsBinder extends IOps.Stub {
    public final AppOpsService service;

    public AppOpsBinder(AppOpsService appOpsService) {
        // Fails fast on a null service, so every later call can dereference it.
        NullChecks.checkNotNullParameter(appOpsService, "service");
        this.service = appOpsService;
    }

    @Override
    public IBinder asBinder() {
        // The result is checked for null before it is handed to callers.
        IBinder asBinder = super.asBinder();
        NullChecks.checkNotNullExpressionValue(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override 
    public String opToName(int i) {
        return this.service.opToName(i);
    }

    @Override 
    public String opToPermission(int i) {
        return this.service.opToPermission(i);
    }

    @Override 
    public PermInfo getPackagePermInfo(int i, Pkg pkg) {
        return this.service.getPackagePermInfo(i, pkg);
    }

    @Override 
    public void setMode(int i, Pkg pkg, String str) {
        this.service.setMode(i, pkg, str);
    }

    @Override 
    public int getPermissionFlags(String str, Pkg pkg) {
        return this.service.getPermissionFlags(str, pkg);
    }

    @Override 
    public String permissionFlagToString(int i) {
        return this.service.permissionFlagToString(i);
    }
}
