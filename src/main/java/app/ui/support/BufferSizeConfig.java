/*
 * Buffer size from the rx2.buffer-size property, default 128, minimum 1.
 */
package app.ui.support;

public final class BufferSizeConfig {
    public static final int BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
}
