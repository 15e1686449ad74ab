/*
 * Checked IOException raised when writing into a fixed-size byte array runs out of room, wrapping
 * the IndexOutOfBoundsException that signalled it.
 */
package app.ui.support;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    private static final long serialVersionUID = -6947486886997889499L;

    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }
}
