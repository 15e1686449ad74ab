/*
 * IOConsumer that passes each accepted value, together with the stored writer, to a static
 * UncheckedFilterWriter method. Kind 0 treats the value as a char array and calls OooOOoo; any
 * other kind treats it as a String and calls OooO0Oo.
 */
package app.ui.support;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.UncheckedFilterWriter;

public final class WriterConsumer2 implements IOConsumer {
    public final int kind;
    public final UncheckedFilterWriter writer;

    public WriterConsumer2(UncheckedFilterWriter uncheckedFilterWriter, int i) {
        this.kind = i;
        this.writer = uncheckedFilterWriter;
    }

    @Override // org.apache.commons.io.function.IOConsumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // A value of the wrong type for the kind throws ClassCastException here.
                UncheckedFilterWriter.OooOOoo(this.writer, (char[]) obj);
                break;
            default:
                UncheckedFilterWriter.OooO0Oo(this.writer, (String) obj);
                break;
        }
    }
}
