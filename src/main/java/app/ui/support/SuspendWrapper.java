/*
 * Adds nothing to WrapperBase beyond passing its source up.
 */
package app.ui.support;

public final class SuspendWrapper extends WrapperBase {
    public SuspendWrapper(WrappedSource source) {
        super(source);
    }
}
