/*
 * Wraps one of two static operations on an UncheckedFilterWriter as an IORunnable, chosen by
 * action: 0 runs one, and any other value runs the other. The writer is fixed at construction, and
 * run is declared to throw IOException, so callers must handle it.
 */
package app.ui.support;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class WriterAction implements IORunnable {
    public final int action;
    public final UncheckedFilterWriter writer;

    public WriterAction(UncheckedFilterWriter uncheckedFilterWriter, int i) {
        this.action = i;
        this.writer = uncheckedFilterWriter;
    }

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() throws IOException {
        switch (this.action) {
            case 0:
                UncheckedFilterWriter.Oooo(this.writer);
                return;
            default:
                UncheckedFilterWriter.OooOo0(this.writer);
                return;
        }
    }
}
