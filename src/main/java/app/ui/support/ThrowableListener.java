/*
 * An exception handler registered under ContextKey.EXCEPTION_HANDLER; handleException reads only
 * its owning StateHolder11, not the throwable.
 */
package app.ui.support;

public final class ThrowableListener extends ExceptionHandlerBase implements FailureHandler {
    public final StateHolder11 instance;

    @Override
    public final void handleException(Throwable e) {
        this.instance.getClass();
    }

    public ThrowableListener(StateHolder11 owner) {
        super(ContextKey.EXCEPTION_HANDLER);
        this.instance = owner;
    }
}
