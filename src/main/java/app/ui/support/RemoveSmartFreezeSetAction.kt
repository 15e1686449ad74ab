/*
 * Returns a rebuilt copy of the smart freeze set list with the first set matching the id removed.
 * If nothing matches, the contents are unchanged.
 */
package app.ui.support

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSetList

class RemoveSmartFreezeSetAction(private val id: String) {
  suspend operator fun invoke(
    original: SmartFreezePkgSetList
  ): SmartFreezePkgSetList {
    return SmartFreezePkgSetList.newBuilder(original).apply {
      val index = setList.indexOfFirst { it.id == id }
      // Only the first match is removed, so any later set with the same id stays.
      if (index >= 0) {
        removeSet(index)
      }
    }.build()
  }
}
