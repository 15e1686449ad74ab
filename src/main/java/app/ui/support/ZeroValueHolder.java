/*
 * TypeListBase subtype built from an int; its static block creates one instance with 0.
 */
package app.ui.support;

public final class ZeroValueHolder extends TypeListBase {
    public static final int DEFAULT_VALUE = 0;

    public ZeroValueHolder(int i) {
        super(i);
    }

    static {
        new ZeroValueHolder(0);
    }
}
