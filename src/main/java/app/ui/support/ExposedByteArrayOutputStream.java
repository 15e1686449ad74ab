/*
 * Extends ByteArrayOutputStream to return its internal buffer without copying. That array can be
 * longer than the bytes written, so read it together with size().
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayOutputStream extends ByteArrayOutputStream {
    public final byte[] getBuffer() {
        final byte[] buf = this.buf;
        Intrinsics.checkNotNullExpressionValue(buf, "buf");
        return buf;
    }

    public ExposedByteArrayOutputStream(final int size) {
        super(size);
    }
}
