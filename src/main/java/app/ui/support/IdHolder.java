/*
 * Wraps one immutable long value as an IdBase.
 */
package app.ui.support;

public final class IdHolder extends IdBase {
    public final long value;

    public IdHolder(long data) {
        this.value = data;
    }
}
