/*
 * Visits a node, then visits every entry of its children's lazy lists, in child order.
 */
package app.ui.support

import java.util.ArrayList

internal suspend fun CoroutineScopeLike.collectChildren(node: LayoutNode3) {
    visit(node)
    val lazy = ArrayList<LayoutNode3>()
    for (child in node.children) {
        MutableCollectionsUtil.appendAll(lazy, child.lazy)
    }
    for (child in lazy) {
        visit(child)
    }
}
