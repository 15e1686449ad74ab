/*
 * Holds one short, fixed at construction.
 */
package app.ui.support;

public final class ShortHolder {
    public final short value;

    public ShortHolder(short value) {
        this.value = value;
    }
}
