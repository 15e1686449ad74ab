/*
 * A writer that also exposes an index, a timestamp and a reset.
 */
package app.ui.support;

public interface ValueSource extends ValueWriter {
    int getIndex();

    long getTimestamp();

    void reset();
}
