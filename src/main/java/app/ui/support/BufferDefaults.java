/*
 * Supplies a fixed default size of 512 through a static accessor.
 */
package app.ui.support;

public abstract class BufferDefaults {
    public static int getDefaultSize() {
        return 512;
    }
}
