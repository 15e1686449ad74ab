/*
 * Exposes WindowService over the IWindowManager binder interface: each call on the stub is handed
 * to the service with the same arguments, and its result is returned unchanged.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.wm.IWindowManager;

/**
 * Binder stub that passes each window call straight to the wrapped WindowService.
 */
public final class WindowManagerBinder extends IWindowManager.Stub {
    public final WindowService service;

    public WindowManagerBinder(WindowService service) {
        // Rejects a null service here, so the forwarding methods never run against a missing
        // service.
        ParamChecks.checkParameterNotNull(service, "service");
        this.service = service;
    }

    @Override
    public boolean isDialogForceCancelable(String packageName) {
        // A null package name is passed on as is; WindowService answers false for it.
        return this.service.isDialogForceCancelable(packageName);
    }

    @Override
    public void setDialogForceCancelable(String packageName, boolean forceCancelable) {
        this.service.setDialogForceCancelable(packageName, forceCancelable);
    }
}
