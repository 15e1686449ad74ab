// Stand-in for io.github.libxposed.api.XposedModule (libxposed API, not served by Maven Central): the base
// class of a module entry. The framework (here: the host that loads the module, no real LSPosed) creates the
// entry with its XposedInterface and the module-loaded parameter, then calls the XposedModuleInterface
// callbacks. Only the members the code calls are here.
package io.github.libxposed.api;

public abstract class XposedModule implements XposedModuleInterface {
    private final XposedInterface base;

    public XposedModule(XposedInterface base, ModuleLoadedParam param) {
        this.base = base;
    }
}
