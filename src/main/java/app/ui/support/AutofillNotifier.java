/*
 * Forwards semantic changes of one UI node to every record in the pending list for autofill.
 * notifyChanges compares the node's old configuration with its current one on two keys. On the
 * text key, text that appears or vanishes reports a has-value flag, and changed text reports a new
 * AutofillValue. On the focused key, a change in presence switches the record's focus tracker
 * between visible and hidden. createSession builds a layout node from the stored session and
 * structure.
 */
package app.ui.support;

import android.view.autofill.AutofillManager;
import android.view.autofill.AutofillValue;

public final class AutofillNotifier {
    public final UiNode structure;
    public final AutofillSession session;
    public final IdObjectMap tracker;
    public final PendingChanges pending;

    /**
     * The pending list is created fresh for each notifier rather than passed in.
     */
    public AutofillNotifier(UiNode layoutDirection, AutofillSession info, IdObjectMap session) {
        super();
        this.structure = layoutDirection;
        this.session = info;
        this.tracker = session;
        this.pending = new PendingChanges(2);
    }

    /**
     * Each call builds a new node around a fresh MutableText, so sessions built here never share
     * that text object.
     */
    public final LayoutNode4 createSession() {
        var mutableText = new MutableText();
        return new LayoutNode4(
                this.session,
                false,
                this.structure,
                mutableText
        );
    }

    /**
     * Reads the node's current configuration on each pass and compares it with old. A null old or
     * null current configuration counts as having no text and no focused key.
     */
    public final void notifyChanges(UiNode node, MutableText old) {
        var sm = this.pending;
        var store = sm.elements;
        int size = sm.size;

        for (int i = 0; i < size; i++) {
            var record = (ViewRecord) store[i];
            MutableText _new;
            String oldText;
            String newText;
            boolean wasVisible;
            boolean isVisible;
            _new = node.getSemanticsConfiguration();
            int viewId = node.nodeId;
            if (old != null) {
                var key = AutofillKeys.textKey;
                var oldValue = (AnnotatedText) old.config.get(key);
                oldText = oldValue != null ? oldValue.text : null;
            } else {
                oldText = null;
            }
            if (_new != null) {
                var key = AutofillKeys.textKey;
                var newValue = (AnnotatedText) _new.config.get(key);
                newText = newValue != null ? newValue.text : null;
            } else {
                newText = null;
            }
            // A null old text means text just appeared, and a null new text means it was cleared.
            // With both present, the new value is sent only when the node's content type equals
            // DEFAULT_HELPER.
            if (oldText != newText) {
                var viewInfo = record.owner;
                var buffer = record.notifier;
                if (oldText == null) {
                    buffer.notifyHasValue(viewInfo, viewId, true);
                } else if (newText == null) {
                    buffer.notifyHasValue(viewInfo, viewId, false);
                } else {
                    var newType = ShortcutStubs.lookupValue(
                            _new, AutofillKeys.contentTypeKey);
                    if (RuntimeChecks
                            .areEqual(
                                    (AutofillContentType) newType,
                                    AndroidCompat.DEFAULT_HELPER)
                    ) {
                        var autofillValue = AutofillValue.forText(newText.toString());
                        ((AutofillManager) buffer.manager).notifyValueChanged(
                                viewInfo,
                                viewId,
                                autofillValue);
                    }
                }
            }
            if (old != null) {
                var key = AutofillKeys.focusedKey;
                wasVisible = old.config.contains(key);
            } else {
                wasVisible = false;
            }
            if (_new != null) {
                var key = AutofillKeys.focusedKey;
                isVisible = _new.config.contains(key);
            } else {
                isVisible = false;
            }
            // Only a change in presence of the focused key reaches the tracker, so repeated calls
            // with the same focus state send nothing.
            if (wasVisible != isVisible) {
                var tracker = record.focusTracker;
                if (isVisible) {
                    tracker.markVisible(viewId);
                } else {
                    tracker.markHidden(viewId);
                }
            }
        }
    }
}
