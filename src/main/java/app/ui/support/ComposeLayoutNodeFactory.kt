/*
 * A reusable function object that builds a new ComposeLayoutNodeImpl from its stored arguments on
 * each call and returns that node's layoutNode; ownerView must be an Owner, or the cast throws.
 */
package app.ui.support

import android.content.Context
import android.view.View

class ComposeLayoutNodeFactory(
    private val context: Context,
    private val factory: (Context) -> View,
    private val parentReference: AbstractHost,
    private val stateRegistry: SavedStateStore,
    private val compositeKeyHash: Int,
    private val ownerView: View,
) : () -> LayoutNode {

    override fun invoke() = ComposeLayoutNodeImpl(
        context,
        factory,
        parentReference,
        stateRegistry,
        compositeKeyHash,
        ownerView as Owner
    ).layoutNode
}
