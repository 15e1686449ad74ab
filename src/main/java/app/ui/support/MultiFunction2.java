/*
 * Holds only a kind number, fixed at construction; the class has no behaviour of its own.
 */
package app.ui.support;

/**
 * A merged class; `kind` picks the role. Kind 14 fills LogConfig's last formatter slot (copy()
 * creates it when unset); AppLogger prints records without it.
 */
public final class MultiFunction2 {
    public final int kind;

    public MultiFunction2(int kind) {
        this.kind = kind;
    }
}
