/*
 * Output stream filter that feeds every byte into signature before handing it to the wrapped
 * stream, so the signature covers exactly the bytes written. signature must be assigned before the
 * first write. If a SignatureException occurs it is rethrown as an IOException, and that call
 * writes nothing.
 */
package app.ui.support;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

/** SignatureOutputStream: OutputStream tee that also updates a Signature as bytes flow. */
public final class SignatureOutputStream
        extends FilterOutputStream {

    // Updated with every byte written through this stream
    public Signature signature;

    /**
     * signature stays unset after construction and must be assigned before any write.
     */
    public SignatureOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    final public void write(byte[] bytes) throws IOException {
        try {
            signature.update(bytes);
        } catch (SignatureException e) {
            throw new IOException("SignatureException: " + e);
        }
        // Writing follows the signature update, so a failed update leaves the output unchanged.
        out.write(bytes);
    }

    @Override
    final public void write(byte[] bytes, int offset, int length) throws IOException {
        try {
            signature.update(bytes, offset, length);
        } catch (SignatureException e) {
            throw new IOException("SignatureException: " + e);
        }
        out.write(bytes, offset, length);
    }

    @Override
    final public void write(int c) throws IOException {
        try {
            // Only the low eight bits of c are signed, which is the same byte that out.write(int)
            // writes.
            signature.update((byte)c);
        } catch (SignatureException e) {
            throw new IOException("SignatureException: " + e);
        }
        out.write(c);
    }

}
