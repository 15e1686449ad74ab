/*
 * Declares read-only accessors for start, end, size and count, plus an emptiness check.
 */
package app.ui.support;

public interface SizeInfo {
    int getStart();

    int getEnd();

    int getSize();

    boolean isEmpty5();

    int getCount();
}
