/*
 * Cuts the selected text: it copies the selection to the clipboard when one exists, then replaces
 * the value with the surrounding text and puts the caret at the selection start.
 */
package app.ui.support

internal suspend fun TextSelectionUpdater(source: OuterCaller) {
    val inputState = source.currentValue()
    // 如果选区已折叠，不做操作
    if (inputState.selection.collapsed) {
        return
    }

    val selection = inputState.selection
    // The clipboard is optional, so without one the text is still removed.
    source.clipboard?.setClip(ClipboardUtils.toClipEntry(TextValueUtils.selectedText(inputState)))

    // 拼接选区前后的文本，去掉选中的部分
    val textBefore = TextValueUtils.textBeforeSelection(inputState, inputState.annotatedText.text.length)
    val textAfter = TextValueUtils.textAfterSelection(inputState, inputState.annotatedText.text.length)
    val builder = AnnotatedTextBuilder(textBefore)
    builder.append(textAfter)
    val newText = builder.build()
    val startPosition = selection.start

    val newInputState = source.createValue(newText, TextRanges.range(startPosition, startPosition))
    source.onValueChange(newInputState)
    // The handles are hidden because the new selection is empty.
    source.setHandleState(SelectionHandleState.None)
    source.undoState.forceNextSnapshot = true
}
