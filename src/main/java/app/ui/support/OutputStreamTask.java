/*
 * Runs one of two static UncheckedFilterOutputStream operations on a stored stream as an
 * IORunnable, chosen by mode.
 */
package app.ui.support;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.output.UncheckedFilterOutputStream;

public final class OutputStreamTask implements IORunnable {
    // Selects which stream action run() performs.
    public final int mode;
    public final UncheckedFilterOutputStream stream;

    @Override // org.apache.commons.io.function.IORunnable
    public final void run() throws IOException {
        // Only mode 0 runs OooOo0; every other value, not just 1, runs OooO0Oo.
        switch (this.mode) {
            case 0:
                UncheckedFilterOutputStream.OooOo0(this.stream);
                return;
            default:
                UncheckedFilterOutputStream.OooO0Oo(this.stream);
                return;
        }
    }

    public OutputStreamTask(UncheckedFilterOutputStream uncheckedFilterOutputStream, int i) {
        this.mode = i;
        this.stream = uncheckedFilterOutputStream;
    }
}
