/*
 * Adapts a ByteBuffer to OutputStream by putting each written byte at the buffer's position.
 * Writing past the buffer's limit throws BufferOverflowException, and the buffer does not grow.
 */
package app.ui.support;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class ByteBufferOutputStream extends OutputStream {
    public final ByteBuffer buffer;

    public ByteBufferOutputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void write(int i) {
        this.buffer.put((byte) i);
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        this.buffer.put(bytes, offset, length);
    }
}
