/*
 * Adapts a Commons IO IOSupplier to java.util.function.Supplier, with kind choosing one of two
 * ways to produce the value.
 */
package app.ui.support;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOStream;
import org.apache.commons.io.function.IOSupplier;

public final class IoSupplierAdapter implements Supplier {
    public final int kind;
    public final IOSupplier delegate;

    public IoSupplierAdapter(IOSupplier iOSupplier, int i) {
        this.kind = i;
        this.delegate = iOSupplier;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the supplier itself to IOStream.OooOoO and returns what that call
                // gives.
                return IOStream.OooOoO(this.delegate);
            default:
                // Any other kind calls getUnchecked, which rethrows an IOException as
                // UncheckedIOException.
                return this.delegate.getUnchecked();
        }
    }
}
