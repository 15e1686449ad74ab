package app.ui.support;

/**
 * Gives the item at an index.
 */
public interface IndexedProvider {
    Object get(int index);
}
