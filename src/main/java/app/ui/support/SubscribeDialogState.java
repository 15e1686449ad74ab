/*
 * Holds one observable boolean flag: isShowing reads it and setVisible writes it, both through the
 * same Compose state object.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether the subscribe dialog is shown. It is Compose state, so a change recomposes the readers:
 * UiHelpers4.rememberHolder keeps one per call site, UiHelpers4.ComposeStateEffect shows the sheet
 * while it is showing, and the open events (DialogEventLambda, ActionRunner) set it visible.
 * It starts hidden.
 */
public final class SubscribeDialogState {
    /**
     * Structural equality means that writing the value already held counts as no change and
     * triggers no recomposition.
     */
    public final MutableState visible =
            SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isShowing() {
        return (Boolean) this.visible.getValue();
    }

    public void setVisible(boolean visible) {
        this.visible.setValue(visible);
    }
}
