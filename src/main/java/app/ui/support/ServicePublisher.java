/*
 * Registers a service's binder with Android's ServiceManager under the given name. Any Throwable
 * is logged and not propagated, so the caller gets no signal of failure.
 */
package app.ui.support;

import android.os.IInterface;
import android.os.ServiceManager;

public abstract class ServicePublisher {
    public static void publishService(String name, IInterface service) {
        try {
            ServiceManager.addService(name, service.asBinder(), false);
            AppLogger.logWarn("ThanoxServicePublisher, added service: %s", name);
        } catch (Throwable e) {
            AppLogger.logError("ThanoxServicePublisher, error tryInstallReplaced: " + name, e);
        }
    }
}
