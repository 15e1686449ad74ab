/*
 * Defers one of three static calls until get, chosen by kind: 0 treats value as a
 * CharSequenceInputStream.Builder, 1 as a String for IOCase, any other kind as a
 * ReaderInputStream.Builder.
 */
package app.ui.support;

import java.util.function.Supplier;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.ReaderInputStream;

public final class StreamSupplier implements Supplier {
    public final int kind;
    public final Object value;

    public StreamSupplier(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }


    @Override
    public final Object get() {
        // A value that does not match its kind fails with ClassCastException only when get runs.
        switch (this.kind) {
            case 0:
                return CharSequenceInputStream.Builder.OooO0OO((CharSequenceInputStream.Builder) this.value);
            case 1:
                return IOCase.OooO0O0((String) this.value);
            default:
                return ReaderInputStream.Builder.OooO0O0((ReaderInputStream.Builder) this.value);
        }
    }
}
