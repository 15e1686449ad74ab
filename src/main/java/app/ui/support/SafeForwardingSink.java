/*
 * Forwards writes, flushes and closes to a delegate Sink. It turns each IOException into a call to
 * errorHandler instead of throwing. After the first failure, writes are discarded, while flush and
 * close are still attempted.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okio.Buffer;
import okio.Sink;

import java.io.IOException;

public final class SafeForwardingSink extends ForwardingSink {
    public final Function1<? super IOException, Unit> errorHandler;
    /**
     * Once set, this flag is never cleared.
     */
    public boolean failed;

    public SafeForwardingSink(Sink delegate, Function1<? super IOException, Unit> errorHandler) {
        super(delegate);
        this.errorHandler = errorHandler;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        if (this.failed) {
            // Skipping drains byteCount bytes from the caller's buffer, so the caller sees the
            // bytes as consumed even though nothing was written.
            source.skip(byteCount);
            return;
        }
        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            this.failed = true;
            // The handler can run more than once, for example when a write fails and a later flush
            // or close also fails.
            this.errorHandler.invoke(e);
        }
    }

    @Override
    public void close() {
        try {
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
