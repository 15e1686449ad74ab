package app.ui.support;

/**
 * An entry that MultiConverter.wrapInList puts into a one-element list of ItemWrapper; no member of it
 * is called.
 */
public interface Item {
}
