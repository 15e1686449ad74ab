/*
 * Provides one shared zero-length array; ByteSequence.EMPTY is backed by it.
 */
package app.ui.support;

/**
 * Shared byte array constants.
 */
public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
