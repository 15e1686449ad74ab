/*
 * Reports a drag move to the controller as a source and a target position, each with an index and
 * key. It then runs a MoveItemBlock on the list state with the scroll index and offset read
 * afterwards.
 */
package app.ui.support

public suspend fun ItemMoveHandler(controller: ItemMoveController, draggingItem: Any?, targetItem: Any?) {
    controller.onMove.invoke(
        ItemPosition(
            index = controller.findIndex(draggingItem),
            key = controller.findKey(draggingItem)
        ),
        ItemPosition(
            index = controller.findIndex(targetItem),
            key = controller.findKey(targetItem)
        )
    )

    // Index and offset are read only after onMove has returned, then handed to MoveItemBlock
    // together with the list state.
    val scrollIndex = controller.listState.scrollPosition.getIndex()
    val scrollOffset = controller.listState.scrollPosition.getOffset()

    // Keep the list at its current scroll position after the move
    controller.listState.run(
        Priority2.Default,
        MoveItemBlock(controller.listState, scrollIndex, scrollOffset)
    )
}
