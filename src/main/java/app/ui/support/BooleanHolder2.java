/*
 * Immutable holder for a single boolean value fixed at construction.
 */
package app.ui.support;

public final class BooleanHolder2 {
    public final boolean value;

    public BooleanHolder2(boolean z) {
        this.value = z;
    }
}
