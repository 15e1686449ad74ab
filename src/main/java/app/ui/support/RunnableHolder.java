/*
 * A bare mutable field; null means there is nothing left to run.
 */
package app.ui.support;

/**
 * Holds a runnable to run once: TaskDispatcher kind 16 runs it and then clears the field.
 */
public final class RunnableHolder {
    public Runnable runnable;
}
