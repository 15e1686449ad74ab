/*
 * Records edits made through an EditorController as UndoEntry objects, skipping every callback
 * while ignoreChanges is set. beforeTextChanged saves the text about to be replaced, and
 * onTextChanged then reads the inserted text, classifies the edit, and either appends an entry or
 * extends the latest one. The stack is a LinkedList in LineChunk.data, and LineChunk.code counts
 * the applied entries.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import java.util.LinkedList;

public final class UndoTextWatcher implements TextWatcher {
    public final EditorController editor;
    public int lastType;
    public CharSequence newText;
    public CharSequence oldText;

    public UndoTextWatcher(EditorController editText) {
        this.editor = editText;
        // 4 matches no edit type, so the first recorded edit always starts a new entry.
        this.lastType = 4;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.editor.ignoreChanges) {
            return;
        }
        this.oldText = charSequence.subSequence(i, i2 + i);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        int type;
        UndoEntry undoEntry;
        EditorController editor = this.editor;
        if (editor.ignoreChanges) {
            return;
        }
        this.newText = s.subSequence(start, count + start);
        // 2 marks a deletion and 1 an insertion; 3 covers replacements and edits where both texts
        // are empty.
        if (!TextUtils.isEmpty(this.oldText) && TextUtils.isEmpty(this.newText)) {
            type = 2;
        } else if (TextUtils.isEmpty(this.oldText) && !TextUtils.isEmpty(this.newText)) {
            type = 1;
        } else {
            type = 3;
        }
        LineChunk lineChunk = (LineChunk) editor.undoStack;
        int i = lineChunk.code;
        if (i == 0) {
            undoEntry = null;
        } else {
            undoEntry = (UndoEntry) ((LinkedList) lineChunk.data).get(i - 1);
        }
        // Replacements never merge. A deletion or insertion extends the last applied entry only
        // when it is of the same kind, touches that entry's text and no redo entries follow it.
        if (this.lastType != type || 3 == type || undoEntry == null
                || ((LinkedList) lineChunk.data).size() > lineChunk.code
                || (type == 2 ? start + before != undoEntry.position
                        : start != undoEntry.position + undoEntry.newText.length())) {
            UndoEntry entry = new UndoEntry();
            entry.position = start;
            entry.oldText = this.oldText;
            entry.newText = this.newText;
            // Entries past code have been undone, so a new edit drops them before it is appended.
            while (((LinkedList) lineChunk.data).size() > lineChunk.code) {
                ((LinkedList) lineChunk.data).removeLast();
            }
            ((LinkedList) lineChunk.data).add(entry);
            lineChunk.code++;
        } else {
            if (type == 2) {
                // Backspacing grows the entry leftward: an entry at 10 holding "b", followed by
                // deleting "a" at 9 with before 1, gives 9+1 = 10, so position becomes 9 and
                // oldText becomes "ab".
                undoEntry.position = start;
                undoEntry.oldText = TextUtils.concat(this.oldText, undoEntry.oldText);
            } else {
                undoEntry.newText = TextUtils.concat(undoEntry.newText, this.newText);
            }
        }
        this.lastType = type;
    }
}
