/*
 * Joins both callback interfaces, so one object can sit in both registry lists and only
 * onSystemServerLoaded needs implementing.
 */
package github.tornaco.android.thanos.services.xposed;

/**
 * A hook the registries hold in both of their lists. The hooks act when system_server is loaded;
 * a package load does nothing unless a hook overrides onPackageLoaded.
 */
public interface IXposedHook extends IPackageLoaded, ISystemServerLoaded {

    @Override
    default void onPackageLoaded() {
    }
}
