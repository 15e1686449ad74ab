/*
 * An immutable event carrying one text, read straight from its public final field.
 */
package app.ui.support;

/**
 * An example rule was not added: error is the service's message, or its error code as text
 * (ErrorEmitLambda2).
 */
public final class ErrorUiEvent implements UiEvent {
    public final String error;

    public ErrorUiEvent(String error) {
        this.error = error;
    }
}
