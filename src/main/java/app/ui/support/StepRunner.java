/*
 * A single-method callback whose execute runs one step when it is called.
 */
package app.ui.support;

/**
 * Something a posted task tells to run its step (TaskDispatcher kind 3).
 */
public interface StepRunner {
    void execute();
}
