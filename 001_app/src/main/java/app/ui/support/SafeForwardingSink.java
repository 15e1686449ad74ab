package app.ui.support;

import java.io.IOException;

/**
 * After the first IOException the delegate is no longer written to. That error goes to the handler
 * and is not thrown to the caller.
 */
public final class SafeForwardingSink extends ForwardingSink {
    public final ExceptionCallback errorHandler;
    public boolean failed;

    public SafeForwardingSink(Sink delegate, ExceptionCallback errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        if (this.failed) {
            // Skipping still consumes the bytes, so the source advances as if written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public void close() {
        try {
            // Close and flush still reach the delegate after a failure.
            super.close();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.failed = true;
            this.errorHandler.invoke(e);
        }
    }
}
