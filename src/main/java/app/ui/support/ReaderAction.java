/*
 * IORunnable that carries out one of three actions on its target, chosen by kind. Kinds 0 and 1
 * each call a different static UncheckedBufferedReader method on the reader, and any other kind
 * removes the current element through an IOIterator. The target must match the kind, or the cast
 * fails.
 */
package app.ui.support;

import java.io.IOException;

import org.apache.commons.io.function.IOIterator;
import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ReaderAction implements IORunnable {
    public final int kind;
    public final Object target;

    public ReaderAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() throws IOException {
        int i = this.kind;
        if (i == 0) {
            UncheckedBufferedReader.OooOoO0((UncheckedBufferedReader) this.target);
        } else if (i == 1) {
            UncheckedBufferedReader.OooOo0((UncheckedBufferedReader) this.target);
        } else {
            ((IOIterator) this.target).remove();
        }
    }
}
