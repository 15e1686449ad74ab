/*
 * Combines Flow2 and ValueCollector, adding clearing and a membership test.
 */
package app.ui.support;

public interface HandwritingSession extends Flow2, ValueCollector {
    void clear();

    boolean contains(Object obj);
}
