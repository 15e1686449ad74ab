/*
 * Turns mouse presses and drags into editor text selection. shouldRetryLoad starts a drag at a
 * position, and canContinueLoad extends it. Both refuse, returning false, when the editor is
 * disabled, its text is empty, or no text layout exists. Each update computes the selection and
 * sets the handle state.
 */
package app.ui.support;

public final class SelectionHandler implements LoadRetryPolicy {
    public final OuterCaller editor;

    public SelectionHandler(OuterCaller editor) {
        this.editor = editor;
    }

    @Override
    public final boolean shouldRetryLoad(long mouseXy, SelectionAdjustment adjustedPosition) {
        OuterCaller editor = this.editor;
        if (!editor.isEnabled() || editor.getValue().annotatedText.text.length() == 0) {
            return false;
        }
        HighlightState highlightState = editor.highlight;
        if (highlightState == null || highlightState.getLayout() == null) {
            return false;
        }
        PendingAction pendingAction = editor.pendingAction;
        if (pendingAction != null) {
            PendingAction.cancel(pendingAction);
        }
        editor.dragStart = mouseXy;
        editor.dragIndex = -1;
        editor.setActive(true);
        updateSelection(editor.getValue(), editor.dragStart, true, adjustedPosition);
        return true;
    }

    @Override
    public final boolean canContinueLoad(long mouseXy, SelectionAdjustment adjustedPosition) {
        OuterCaller editor = this.editor;
        if (!editor.isEnabled() || editor.getValue().annotatedText.text.length() == 0) {
            return false;
        }
        HighlightState highlightState = editor.highlight;
        if (highlightState == null || highlightState.getLayout() == null) {
            return false;
        }
        // A continuing drag uses the current mouse position with the flag false.
        updateSelection(editor.getValue(), mouseXy, false, adjustedPosition);
        return true;
    }

    @Override
    public final void reset() {
    }

    public final void updateSelection(Failure layoutResult, long mouseXy, boolean z, SelectionAdjustment adjustedPosition) {
        // A collapsed range, where start equals end, shows a cursor; any wider range shows
        // selection handles.
        SelectionType type = TextRange.isCollapsed(OuterCaller.computeSelection(this.editor, layoutResult, mouseXy, z, false, adjustedPosition, false)) ? SelectionType.Cursor : SelectionType.Selection;
        this.editor.setHandleState(type);
    }
}
