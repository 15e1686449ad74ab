/*
 * Immutable value holding one boolean screen state. Equality, hash and string form all come only
 * from that flag, so two instances with the same flag compare equal and hash alike.
 */
package app.ui.support;

public final class ScreenStateChanged {
    public final boolean screenState;

    public ScreenStateChanged(boolean screenState) {
        this.screenState = screenState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(o instanceof ScreenStateChanged)) {
            return false;
        }
        ScreenStateChanged screenStateChanged = (ScreenStateChanged) o;
        return this.screenState == screenStateChanged.screenState;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.screenState);
    }

    @Override
    public final String toString() {
        return "ScreenStateChanged(screenState=" + this.screenState + ")";
    }
}
