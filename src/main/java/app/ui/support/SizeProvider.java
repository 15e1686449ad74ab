/*
 * One method that maps an offset in a selection's text to a range packed into a long.
 */
package app.ui.support;

/**
 * Returns the range around offset in the selection's text, packed as start in the high 32 bits and
 * end in the low 32 bits.
 */
public interface SizeProvider {
    long getSize(SelectionInfo selection, int offset);
}
