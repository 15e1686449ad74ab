/*
 * Supplier whose selector is fixed at construction and picks one result on every get call.
 * Selectors 0 to 8 each map to a fixed stream, writer, encoder, temp directory, fresh ArrayList or
 * byte-array call. Any other value, negatives included, falls to the ReadAheadInputStream call.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.charset.CharsetEncoders;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class TestStreamSupplier implements Supplier {
    public final int f$0;

    public TestStreamSupplier(int i) {
        this.f$0 = i;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.f$0) {
            case 0:
                return BrokenInputStream.OooO();
            case 1:
                return BrokenReader.OooO0oO();
            case 2:
                return BrokenWriter.OooO();
            case 3:
                return CharsetEncoders.OooO00o();
            case 4:
                return PathUtils.getTempDirectory();
            case 5:
                // A new empty list is created on each call, so this result is not shared between
                // calls.
                return new ArrayList();
            case 6:
                return IOUtils.getScratchByteArrayWriteOnly();
            case 7:
                return IOUtils.byteArray();
            case 8:
                return IOUtils.OooO0Oo();
            default:
                return ReadAheadInputStream.OooO();
        }
    }
}
