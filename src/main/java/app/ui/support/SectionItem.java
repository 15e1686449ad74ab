/*
 * A fixed menu entry. The title is set once, and getIcon and isSelected return constants that mark
 * the entry as a header row.
 */
package app.ui.support;

/**
 * A section header in a menu list: only a title. MenuComposables.MenuList starts a new card group
 * at each one and, as a decor row, gives it no card padding, background or rounded corner.
 */
public final class SectionItem implements IconOwner {
    public final String title;

    public SectionItem(String title) {
        this.title = title;
    }

    /**
     * A header has no icon.
     */
    @Override
    public Integer getIcon() {
        // Returns null, not a number, so a caller that reads the icon must handle null.
        return null;
    }

    /**
     * Always true: the header is a decor row, unlike the switch and text rows (false).
     */
    @Override
    public boolean isSelected() {
        return true;
    }
}
