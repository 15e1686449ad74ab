/*
 * Argument error that reports an unpaired surrogate's index and the total length.
 */
package app.ui.support;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
