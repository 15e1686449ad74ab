// Stand-in for io.github.libxposed.service.XposedServiceHelper (libxposed service, not served by Maven
// Central): where an app registers to hear when the framework's module service binds to it or dies. No real
// LSPosed runs here, so no service ever binds: the listener is kept and never called. Only the members the
// code calls are here.
package io.github.libxposed.service;

import java.util.ArrayList;
import java.util.List;

public final class XposedServiceHelper {

    /** Told when the framework's service binds to the app and when it dies. */
    public interface OnServiceListener {
        void onServiceBind(XposedService service);

        void onServiceDied(XposedService service);
    }

    private static final List<OnServiceListener> LISTENERS = new ArrayList<>();

    private XposedServiceHelper() {
    }

    public static void registerListener(OnServiceListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.add(listener);
        }
    }
}
