package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;

/**
 * Value wrapper for an Android KeyEvent. Equality, hash and text all come from the wrapped event,
 * so two wrappers match exactly when their events are equal.
 */
public final class KeyEventWrapper {
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof KeyEventWrapper) {
            KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
            if (Intrinsics.areEqual(this.keyEvent, keyEvent)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.keyEvent.hashCode();
    }

    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.keyEvent + ")";
    }
}
