/*
 * Writes code points inside an inclusive range as decimal HTML numeric character references and
 * declines all others, leaving them to the caller.
 */
package app.ui.support;

import java.io.IOException;
import java.io.StringWriter;

public final class RangeNumericEscaper extends CodePointWriter {
    public final int maxValue;
    public final int minValue;

    public RangeNumericEscaper(int i, int i2) {
        this.minValue = i;
        this.maxValue = i2;
    }

    @Override
    public final boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException {
        // Both bounds are inclusive, and returning false tells the caller that nothing was written
        // for this code point.
        if (i < this.minValue || i > this.maxValue) {
            return false;
        }
        stringWriter.write("&#");
        stringWriter.write(Integer.toString(i, 10));
        // 59 is the semicolon that closes the decimal reference, so 169 becomes "&#169;".
        stringWriter.write(59);
        return true;
    }
}
