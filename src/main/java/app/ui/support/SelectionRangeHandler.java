/*
 * Applies a requested selection range (start, end, boolean flag) through TextSelectionManager and
 * answers whether the selection changed. When the flag is false, both offsets are first mapped
 * through offsetMapping. The call is rejected when the manager is disabled, when the range equals
 * the current selection, or when it falls outside the text.
 */
package app.ui.support;

public final class SelectionRangeHandler
extends ArityLambda
implements TernaryFunction {
    final TextSelectionManager manager;

    public SelectionRangeHandler(TextSelectionManager manager) {
        super(3);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int n = ((Number) first).intValue();
        int n2 = ((Number) second).intValue();
        boolean bl = (Boolean) third;
        int n4 = n;
        int n5 = n2;
        if (!bl) {
            n4 = this.manager.offsetMapping.mapOffset(n);
        }
        if (!bl) {
            n5 = this.manager.offsetMapping.mapOffset(n2);
        }
        if (!this.manager.enabled) {
            return false;
        }
        long selection = this.manager.value.selection;
        int emptyLength = TextRangeValues.EMPTY_LENGTH;
        // selection packs the start in its high 32 bits and the end in its low 32 bits. For
        // example, start 2 and end 5 pack to 0x0000000200000005, and asking for 2..5 again returns
        // false without any effect.
        if (n4 == (int)(selection >> 32) && n5 == (int)(selection & 0xFFFFFFFFL)) {
            return false;
        }
        // Either bound below 0 or past the text length hides the toolbar and the handles. For a
        // 4-character text, 0..4 passes and 0..5 is rejected.
        if (Math.min(n4, n5) < 0 || Math.max(n4, n5) > this.manager.value.annotatedText.text.length()) {
            this.manager.selectionState.setShowToolbar(false);
            this.manager.selectionState.setHandleState(HandleState.None);
            return false;
        }
        // Handles are shown only for an unflagged, non-empty range. A collapsed range or a flagged
        // call hides the toolbar and the handles instead.
        if (!bl && n4 != n5) {
            this.manager.selectionState.setShowHandles(true);
        } else {
            this.manager.selectionState.setShowToolbar(false);
            this.manager.selectionState.setHandleState(HandleState.None);
        }
        this.manager.editorState.onValueChange.dispatch(new EditValue(this.manager.value.annotatedText, RangePacker.pack(n4, n5), null));
        return true;
    }
}
