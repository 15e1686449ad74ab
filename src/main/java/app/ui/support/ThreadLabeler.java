/*
 * Declares one formatting call that turns any logged value into a single line of text.
 */
package app.ui.support;

/**
 * Formats a log value into a line of text (CompatHelper2 formats a Thread as "Thread: " + name).
 */
public interface ThreadLabeler {
    String format(Object o);
}
