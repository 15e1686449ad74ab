package app.ui.support


import kotlin.Unit
/**
 * Updates the primary group of a loaded result once it holds more than 100 items.
 */
fun largeGroupLambda(controller: GroupListController): suspend (LoadResult) -> Unit = { result ->
    if (result is LoadSuccess) {
        // Only LoadSuccess is handled, and only the first PRIMARY group counts.
        val group = (result.data as Iterable<*>)
            .firstOrNull { (it as ItemGroup).kind == GroupKind.PRIMARY } as ItemGroup?
        val size = group?.items?.size ?: 0
        // Strictly more than 100: exactly 100, or a missing group (size 0), does nothing.
        if (size > 100 && group != null) {
            controller.updateGroup(group, false)
        }
    }
}
