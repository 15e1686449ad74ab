/*
 * Copies the selected text to outer.annotatable when the selection is not collapsed. If
 * cancelSelection is set, it also collapses the cursor to the selection end and leaves selection
 * mode.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class ClearSelectionAction(
    private val outer: SelectionAction,
    private val cancelSelection: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A collapsed selection holds no text, so nothing is copied or changed.
        if (SelectionRanges.isCollapsed(outer.currentValue.selection)) return
        outer.annotatable?.let {
            val selection = ClipEntries.fromText(TextValues.selectedText(outer.currentValue))
            it.append(selection)
        }

        if (cancelSelection) {
            val collapseTo = SelectionRanges.end(outer.currentValue.selection)
            outer.onSelection(
                SelectionAction.createValue(
                    outer.currentValue.text,
                    TextRanges.of(collapseTo, collapseTo) // collapse the cursor to the end of the selection
                )
            )
            outer.selectionMode = SelectionMode.None
        }
    }
}
