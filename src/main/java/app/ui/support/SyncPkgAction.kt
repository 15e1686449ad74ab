/*
 * A suspend transform that builds its result from a copy of the input settings. The original
 * message is never changed, and the caller receives a new SmartFreezeSettings.
 */
package app.ui.support

import kotlin.coroutines.Continuation
import daldetor.apps.thanox.core.proto.common.AppPkg
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings

/**
 * The smart-freeze settings transform SharedFactory.syncAll runs once per package: pkg joins the
 * freeze list (the only package list of the settings), and a package already listed is not added again.
 */
class SyncPkgAction(
    private val pkg: AppPkg,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SmartFreezeSettings) -> SmartFreezeSettings {

    override suspend fun invoke(original: SmartFreezeSettings): SmartFreezeSettings {
        val br: SmartFreezeSettings.Builder = SmartFreezeSettings.newBuilder(original)
        // contains uses protobuf value equality, so an AppPkg with the same fields as a listed one
        // counts as present.
        if (!br.freezePkgList.contains(pkg)) {
            br.addFreezePkg(pkg)
        }
        return br.build()
    }
}
