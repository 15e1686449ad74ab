/*
 * Creates one shared Canvas2 at class load, with a buffer only when IcuHelper reports
 * availability.
 */
package app.ui.support;

public final class SharedBufferHolder {

    public static final Canvas2 SharedBuffer;

    static {
        Canvas2 canvas = new Canvas2(14);
        canvas.buffer = IcuHelper.isAvailable() ? canvas.createBuffer() : null;
        SharedBuffer = canvas;
    }
}
