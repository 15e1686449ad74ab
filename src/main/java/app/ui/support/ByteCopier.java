/*
 * Declares one operation that takes a byte array and two int arguments and returns a byte array.
 */
package app.ui.support;

public interface ByteCopier {
    byte[] copyFrom(byte[] bArr, int i, int i2);
}
