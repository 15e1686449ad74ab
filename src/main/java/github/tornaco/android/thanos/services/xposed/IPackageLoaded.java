/*
 * Declares a single callback with no arguments; IXposedHook gives it an empty default.
 */
package github.tornaco.android.thanos.services.xposed;

/**
 * A hook run when a package is loaded into a process hooked by the module. The hook registries
 * keep these in their "ZygoteInits" lists. The host passes nothing about the package on to it.
 */
public interface IPackageLoaded {

    void onPackageLoaded();
}
