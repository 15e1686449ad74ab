package github.daldetor.android.thanos.services.xposed

import android.util.Log
import github.tornaco.android.thanos.services.xposed.ISystemServerLoaded
import github.tornaco.android.thanos.services.xposed.XposedRuntime
import io.github.libxposed.api.XposedInterface
import io.github.libxposed.api.XposedModule
import io.github.libxposed.api.XposedModuleInterface

class LSPosedHookEntry(base: XposedInterface, param: XposedModuleInterface.ModuleLoadedParam) : XposedModule(base, param) {

    // Hook logic lives in the legacy entry; this module only forwards the callbacks to it.
    private val legacy by lazy { createLegacyEntry() }

    init {
        // Every registry hands its hooks to the framework that loaded the module.
        XposedRuntime.attach(base)
    }

    override fun onPackageLoaded(param: XposedModuleInterface.PackageLoadedParam) {
        super.onPackageLoaded(param)
        Log.w(TAG, "onPackageLoaded: ${param.packageName}")
        // Runs for every loaded package; the first callback here or below builds the shared legacy
        // entry, since it is lazy.
        legacy.packageLoaded()
    }

    override fun onSystemServerLoaded(param: XposedModuleInterface.SystemServerLoadedParam) {
        super.onSystemServerLoaded(param)
        Log.w(TAG, "onSystemServerLoaded")
        // System server is passed under the package name "android" with its class loader, so the
        // legacy entry handles it like a package hook.
        legacy.systemServerLoaded(
            ISystemServerLoaded.Param("android", param.classLoader)
        )
    }

    companion object {
        private const val TAG = "LSPosedHookEntry"

        /**
         * One instance per module, created on first use.
         */
        private fun createLegacyEntry(): XposedHookEntry {
            return XposedHookEntry()
        }
    }
}
