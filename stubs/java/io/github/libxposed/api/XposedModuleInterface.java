// Stand-in for io.github.libxposed.api.XposedModuleInterface (libxposed API, not served by Maven Central):
// the callbacks the framework makes on a loaded module and the parameters it passes. Only the members the code
// calls are here; the host that loads the module (no real LSPosed runs here) implements the parameters.
package io.github.libxposed.api;

public interface XposedModuleInterface {

    /** Passed when the module is loaded into a process. */
    interface ModuleLoadedParam {
    }

    /** Passed when a package is loaded into the process. */
    interface PackageLoadedParam {
        String getPackageName();
    }

    /** Passed when the system server is loaded. */
    interface SystemServerLoadedParam {
        ClassLoader getClassLoader();
    }

    default void onPackageLoaded(PackageLoadedParam param) {
    }

    default void onSystemServerLoaded(SystemServerLoadedParam param) {
    }
}
