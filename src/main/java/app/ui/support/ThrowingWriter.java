/*
 * Writer whose close, flush and write all fail instead of doing I/O; sourceSequence 0 gives an
 * UnsupportedOperationException from close, and every other value gives an AssertionError.
 */
package app.ui.support;

import java.io.Writer;

/**
 * A Writer whose operations always throw.
 */
public final class ThrowingWriter extends Writer implements AutoCloseable {

    public final int sourceSequence;

    public ThrowingWriter(int sourceSequence) {
        super();

        this.sourceSequence = sourceSequence;
    }

    @Override
    public final void close() {
        switch (this.sourceSequence) {
            case 0:
                throw new UnsupportedOperationException("Shouldn't be here");
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void flush() {
        switch (this.sourceSequence) {
            case 0:
                // close() always throws, so with sequence 0 the caller receives its
                // UnsupportedOperationException.
                close();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        switch (this.sourceSequence) {
            case 0:
                // Same as flush: with sequence 0 the exception comes from close().
                close();
                throw null;
            default:
                throw new AssertionError();
        }
    }
}
