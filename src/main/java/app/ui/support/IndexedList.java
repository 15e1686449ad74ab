package app.ui.support;

import java.util.List;
import java.util.RandomAccess;

/**
 * Joins List with the RandomAccess marker, so callers may loop over it by index.
 */
public interface IndexedList<E> extends List<E>, RandomAccess {
}
