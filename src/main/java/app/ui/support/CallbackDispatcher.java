/*
 * Serves as a Kotlin one-argument callback whose behaviour is fixed by the mode given at
 * construction; invoke returns Unit, as Kotlin expects of such a function.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mode picks the action. Mode 27 is the app's handler for errors that reach UiHelpers2 with
 * nowhere else to go: it logs them instead of letting them end the thread. Mode 28 is the handler
 * ThanosApp stores in RuntimeHooks.handler; nothing in the program calls it, so it has no action
 * of its own and throws if it is ever called.
 */
public final class CallbackDispatcher implements Function1 {
    public final int mode;

    public CallbackDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 27:
                // The argument must be a Throwable; anything else fails the cast before logging.
                AppLogger.logError("Undeliverable error", (Throwable) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CallbackDispatcher mode " + this.mode + " has no action");
        }
    }
}
