/*
 * Adapts one UncheckedFilterInputStream to three commons-io function shapes; kind chooses which
 * static UncheckedFilterInputStream method each call goes to.
 */
package app.ui.support;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedFilterInputStream;

public final class StreamAdapter implements IOIntSupplier, IOTriFunction, IOFunction {
    public final int kind;
    public final UncheckedFilterInputStream stream;

    public StreamAdapter(UncheckedFilterInputStream stream, int kind) {
        this.kind = kind;
        this.stream = stream;
    }

    @Override
    public int getAsInt() throws IOException {
        // Kind 0 goes to OooOoo0; every other kind, including 3, goes to OooOo0.
        switch (this.kind) {
            case 0:
                return UncheckedFilterInputStream.OooOoo0(this.stream);
            default:
                return UncheckedFilterInputStream.OooOo0(this.stream);
        }
    }

    @Override
    public Object apply(Object arg0) {
        // Kind 3 expects a Long and goes to OooO0Oo. Any other kind expects a byte[] and goes to
        // OooOOoo, and an argument of the wrong type fails the cast.
        switch (this.kind) {
            default:
                return UncheckedFilterInputStream.OooOOoo(this.stream, (byte[]) arg0);
            case 3:
                long a3 = ((Long) arg0).longValue();
                return UncheckedFilterInputStream.OooO0Oo(this.stream, a3);
        }
    }

    @Override
    public Object apply(Object arg0, Object arg1, Object arg2) throws IOException {
        byte[] a1 = (byte[]) arg0;
        int a2 = ((Integer) arg1).intValue();
        int a3 = ((Integer) arg2).intValue();
        return UncheckedFilterInputStream.OooOoO0(this.stream, a1, a2, a3);
    }
}
