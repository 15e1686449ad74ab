/*
 * Specialised DexProcessingException that passes its message and cause unchanged to the
 * superclass.
 */
package app.ui.support;

public final class DexLimitException extends DexProcessingException {
    public DexLimitException(String message, Exception exception) {
        super(message, exception);
    }
}
