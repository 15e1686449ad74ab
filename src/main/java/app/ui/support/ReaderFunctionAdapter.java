/*
 * Exposes one UncheckedBufferedReader through several Commons IO functional interfaces. Each
 * method hands the reader and its arguments to a static UncheckedBufferedReader method. Only the
 * one-argument apply looks at kind; the supplier methods and the three-argument apply ignore it.
 */
package app.ui.support;

import java.io.IOException;
import java.nio.CharBuffer;

import org.apache.commons.io.function.IOBooleanSupplier;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOIntSupplier;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.input.UncheckedBufferedReader;

public final class ReaderFunctionAdapter implements IOFunction, IOSupplier, IOTriFunction, IOIntSupplier, IOBooleanSupplier {
    public final int kind;
    public final UncheckedBufferedReader reader;

    public ReaderFunctionAdapter(UncheckedBufferedReader bufferedReader, int i) {
        this.kind = i;
        this.reader = bufferedReader;
    }

    @Override 
    public Object apply(Object obj) {
        // Kind 0 expects a char[], kind 2 expects a CharBuffer, and any other kind expects a Long.
        // A mismatched argument throws ClassCastException, and a null Long fails on unboxing.
        switch (this.kind) {
            case 0:
                return UncheckedBufferedReader.Oooo(this.reader, (char[]) obj);
            case 2:
                return UncheckedBufferedReader.OooO0oO(this.reader, (CharBuffer) obj);
            default:
                return UncheckedBufferedReader.OooO0Oo(this.reader, ((Long) obj).longValue());
        }
    }

    @Override
    public boolean getAsBoolean() throws IOException {
        return UncheckedBufferedReader.Oooo0OO(this.reader);
    }

    @Override
    public int getAsInt() throws IOException {
        return UncheckedBufferedReader.OooO(this.reader);
    }

    @Override
    public Object get() throws IOException {
        return UncheckedBufferedReader.OooOoo0(this.reader);
    }

    @Override
    public Object apply(Object obj, Object obj2, Object obj3) throws IOException {
        // The char[] and both Integer arguments are passed on as given, with the Integers still
        // boxed.
        return UncheckedBufferedReader.OooOoo(this.reader, (char[]) obj, (Integer) obj2, (Integer) obj3);
    }
}
