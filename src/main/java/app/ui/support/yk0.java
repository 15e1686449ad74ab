/*
 * Converts between parser data and java.nio.ByteBuffer. The two-argument method wraps the parser's
 * byte array without copying it. The three-argument method passes the given buffer, wrapped in an
 * xk0 stream, to the parser's o000 call, then closes the stream and returns the same buffer.
 */
package app.ui.support;

import java.nio.ByteBuffer;

public final class yk0 extends o19 {
    private static final long serialVersionUID = 1;

    public yk0(Class cls) {
        super(cls);
    }

    @Override
    public Object OooO0Oo(a62 context, g84 parser) {
        // Calling getClass throws NullPointerException at once if parser is null.
        parser.getClass();
        byte[] bytes = parser.OooOoo0(r50.OooO0O0);
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public Object OooO0o0(g84 parser, a62 context, Object obj) {
        try {
            ByteBuffer byteBuffer = (ByteBuffer) obj;
            xk0 outputStream = new xk0(byteBuffer);
            parser.o000(context.o0Oo0oo(), outputStream);
            outputStream.close();
            return byteBuffer;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
