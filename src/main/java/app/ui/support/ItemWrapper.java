/*
 * Immutable holder whose item is fixed at construction and never checked for null.
 */
package app.ui.support;

/**
 * Holds one Item for the lists MultiConverter.wrapInList builds.
 */
public final class ItemWrapper {
    public final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }
}
