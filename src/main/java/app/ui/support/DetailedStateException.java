/*
 * IllegalStateException that keeps its message in its own field and returns it from getMessage.
 * The superclass detail message is never set, but Throwable.toString still shows the text because
 * it reads it through getMessage.
 */
package app.ui.support;

public final class DetailedStateException extends IllegalStateException {
    private final String message;

    public DetailedStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
