// Stand-in for io.github.libxposed.service.XposedService (libxposed service, not served by Maven Central):
// the app's handle on the framework's module service, which keeps the module's scope (the packages it is
// loaded into). No real LSPosed runs here, so no handle is ever bound (see XposedServiceHelper); a handle
// keeps its scope in memory and grants each request. Only the members the code calls are here.
package io.github.libxposed.service;

import java.util.ArrayList;
import java.util.List;

public final class XposedService {

    /** Told how a scope request ends. */
    public interface OnScopeEventListener {
        default void onScopeRequestPrompted(String packageName) {
        }

        default void onScopeRequestApproved(String packageName) {
        }

        default void onScopeRequestDenied(String packageName) {
        }

        default void onScopeRequestTimeout(String packageName) {
        }

        default void onScopeRequestFailed(String packageName, String message) {
        }
    }

    private final List<String> scope = new ArrayList<>();

    XposedService() {
    }

    /** The packages the module is loaded into. */
    public synchronized List<String> getScope() {
        return new ArrayList<>(scope);
    }

    /** Adds the packages to the scope and tells the callback each was approved. */
    public void requestScope(List<String> packages, OnScopeEventListener callback) {
        for (String pkg : packages) {
            synchronized (this) {
                if (!scope.contains(pkg)) {
                    scope.add(pkg);
                }
            }
            callback.onScopeRequestApproved(pkg);
        }
    }

    /** Removes the packages from the scope. */
    public synchronized void removeScope(List<String> packages) {
        scope.removeAll(packages);
    }
}
