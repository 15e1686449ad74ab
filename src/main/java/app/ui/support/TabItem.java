/*
 * Holds a title and its child items, and answers the IconOwner queries with constants rather than
 * stored state.
 */
package app.ui.support;

import java.util.List;

/**
 * A collapsible menu row: the title stays visible and the nested items are shown when expanded
 * (MenuComposables.TabbedMenuItem, ComposeContentLambda3).
 */
public final class TabItem implements IconOwner {
    public final String title;
    /**
     * An untyped List; this class stores it and never reads its elements.
     */
    public final List items;

    public TabItem(String title, List items) {
        this.title = title;
        this.items = items;
    }

    /**
     * The tab row draws no icon.
     */
    @Override
    public Integer getIcon() {
        return null;
    }

    /**
     * Always false: the tab row is a card row, not a decor row.
     */
    @Override
    public boolean isSelected() {
        return false;
    }
}
