/*
 * Declares the system_server callback and its argument: an immutable pair of package name and
 * class loader, built by whoever dispatches the load.
 */
package github.tornaco.android.thanos.services.xposed;

/**
 * A hook run when system_server is loaded. The hook registries keep these in their
 * "LoadPackages" lists.
 */
public interface ISystemServerLoaded {

    /**
     * Param's fields are public and final, so a hook reads them directly and cannot replace them
     * for other hooks.
     */
    void onSystemServerLoaded(Param param);

    /**
     * What a hook gets when system_server is loaded: the package name it is passed under
     * ("android") and the class loader of the system_server classes, which hooks use to look up
     * com.android.server.* classes.
     */
    class Param {
        public final String packageName;
        public final ClassLoader classLoader;

        public Param(String packageName, ClassLoader classLoader) {
            this.packageName = packageName;
            this.classLoader = classLoader;
        }
    }
}
