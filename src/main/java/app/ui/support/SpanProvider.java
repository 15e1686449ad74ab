/*
 * A single getter for a count that the implementer fixes.
 */
package app.ui.support;

/**
 * Supplies a fixed count (MultiConverter returns 8).
 */
public interface SpanProvider {
    int getCount();
}
