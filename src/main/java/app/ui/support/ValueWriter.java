/*
 * Closeable sink for typed values, each written at an integer index: bytes, double, long, string
 * or null.
 */
package app.ui.support;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeBytes(int index, byte[] value);

    void writeDouble(int index, double value);

    void writeLong(int index, long value);

    void writeNull(int index);

    void writeString(int index, String value);
}
