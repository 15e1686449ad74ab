/*
 * Appends one package set to a smart-freeze package-set list, as a suspend function value that a
 * list update can take.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSetList
import kotlin.coroutines.Continuation

/** The package-set list transform CreateSmartFreezePkgSetJob runs: the set joins the end of the list. */
class AddPkgSetTransform(
    private val set: SmartFreezePkgSet,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (SmartFreezePkgSetList) -> SmartFreezePkgSetList {
    /**
     * Builds a new list from a copy of the given one, so the passed list itself stays unchanged.
     */
    override suspend fun invoke(list: SmartFreezePkgSetList): SmartFreezePkgSetList =
        SmartFreezePkgSetList.newBuilder(list).addSet(set).build()
}
