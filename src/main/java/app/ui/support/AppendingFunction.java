/*
 * Adapts an Appendable to one-argument and three-argument IO functions. The one-argument form
 * appends a single char when mode is 0, and a whole CharSequence for any other mode. The
 * three-argument form appends a subrange. Both return whatever the Appendable's append returns.
 */
package app.ui.support;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class AppendingFunction implements IOFunction, IOTriFunction {
    public final Appendable appendable;
    public final int mode;

    @Override
    public Object apply(Object t) {
        // An IOException from append is rethrown unchecked through sneakyThrow, because this
        // override declares no checked exception.
        try {
            switch (this.mode) {
                case 0:
                    char c = (Character) t;
                    return this.appendable.append(c);
                default:
                    return this.appendable.append((CharSequence) t);
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Object apply(Object sequence, Object start, Object end) throws IOException {
        CharSequence chars = (CharSequence) sequence;
        int startIndex = (Integer) start;
        int endIndex = (Integer) end;
        return this.appendable.append(chars, startIndex, endIndex);
    }

    public AppendingFunction(Appendable appendable, int mode) {
        this.mode = mode;
        this.appendable = appendable;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
