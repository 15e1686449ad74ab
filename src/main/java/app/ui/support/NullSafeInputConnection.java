/*
 * Wraps an editor's input connection so that every InputConnection call is forwarded to a delegate
 * while one is attached. Once the delegate is gone, each method returns a neutral value instead of
 * failing: false for actions, 0 for the caps mode and null for text queries. closeConnection is
 * the only code shown that detaches it: it closes the delegate, clears the field and then tells
 * the owner, so later calls from the input method do nothing. getHandler and reportFullscreenMode
 * never reach the delegate at all.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

public class NullSafeInputConnection implements InputConnection {
    /**
     * Told through onConnectionClosed when this wrapper closes its delegate.
     */
    public final RemovePendingAction owner;
    /**
     * Null after closeConnection; each method copies it into a local once, so the null check and
     * the call use the same reference.
     */
    public ActiveInputConnection delegate;

    public NullSafeInputConnection(ActiveInputConnection papyrusEditorView, RemovePendingAction activityDetachType) {
        this.owner = activityDetachType;
        this.delegate = papyrusEditorView;
    }

    /**
     * Hands the close request to the delegate's own closeConnection; the wrapper's cleanup happens
     * in its caller.
     */
    public final void closeDelegate(ActiveInputConnection inputConnection) {
        inputConnection.closeConnection();
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean beginBatchEdit() {
        ActiveInputConnection inputConnection = this.delegate;
        // && stops at a null delegate, so false is returned without a call.
        return inputConnection != null && inputConnection.beginBatchEdit();
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean clearMetaKeyStates(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.clearMetaKeyStates(i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final void closeConnection() {
        ActiveInputConnection inputConnection = this.delegate;
        // A second close finds the delegate already null and returns without notifying the owner
        // again.
        if (inputConnection != null) {
            ActiveInputConnection inputConnection2 = this.delegate;
            if (inputConnection2 != null) {
                closeDelegate(inputConnection2);
                // Cleared right after closing so every later call takes the neutral path.
                this.delegate = null;
            }
            // The owner is notified last, when this wrapper already has no delegate.
            this.owner.onConnectionClosed(this);
        }
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitCompletion(CompletionInfo completionInfo) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.commitCompletion(completionInfo);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitCorrection(CorrectionInfo correctionInfo) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.commitCorrection(correctionInfo);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitText(CharSequence charSequence, int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.commitText(charSequence, i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        // Both counts pass through unchanged to the delegate.
        return inputConnection != null && inputConnection.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.deleteSurroundingTextInCodePoints(i, i2);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean endBatchEdit() {
        ActiveInputConnection inputConnection = this.delegate;
        // Forwarded to the delegate's finishBatchEdit, which pairs with beginBatchEdit above.
        return inputConnection != null && inputConnection.finishBatchEdit();
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean finishComposingText() {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.finishComposingText();
    }

    @Override // android.view.inputmethod.InputConnection
    public final int getCursorCapsMode(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getCursorCapsMode(i);
        }
        // 0 means no caps flags once the connection is closed.
        return 0;
    }

    @Override // android.view.inputmethod.InputConnection
    public final ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
        ActiveInputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getExtractedText(extractedTextRequest, i);
        }
        // Null extracted text is returned when there is no delegate to ask.
        return null;
    }

    @Override // android.view.inputmethod.InputConnection
    public final Handler getHandler() {
        // Always null, whether or not a delegate is attached.
        return null;
    }

    @Override // android.view.inputmethod.InputConnection
    public final CharSequence getSelectedText(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getSelectedText(i);
        }
        return null;
    }

    @Override // android.view.inputmethod.InputConnection
    public final CharSequence getTextAfterCursor(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getTextAfterCursor(i, i2);
        }
        return null;
    }

    @Override // android.view.inputmethod.InputConnection
    public final CharSequence getTextBeforeCursor(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        if (inputConnection != null) {
            return inputConnection.getTextBeforeCursor(i, i2);
        }
        return null;
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean performContextMenuAction(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.performContextMenuAction(i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean performEditorAction(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.performEditorAction(i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean performPrivateCommand(String str, Bundle bundle) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.performPrivateCommand(str, bundle);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean reportFullscreenMode(boolean z) {
        // Always false and never forwarded, so fullscreen mode changes are not passed to the
        // delegate.
        return false;
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean requestCursorUpdates(int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.requestCursorUpdates(i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        ActiveInputConnection inputConnection = this.delegate;
        // Key events are dropped with false once the delegate is gone.
        return inputConnection != null && inputConnection.sendKeyEvent(keyEvent);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean setComposingRegion(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.setComposingRegion(i, i2);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean setComposingText(CharSequence charSequence, int i) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.setComposingText(charSequence, i);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean setSelection(int i, int i2) {
        ActiveInputConnection inputConnection = this.delegate;
        return inputConnection != null && inputConnection.setSelection(i, i2);
    }

    @Override // android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        ActiveInputConnection inputConnection = this.delegate;
        // Content commits are forwarded with the flags and options bundle unchanged.
        return inputConnection != null && inputConnection.commitContent(inputContentInfo, i, bundle);
    }
}
