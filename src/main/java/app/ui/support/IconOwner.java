/*
 * Reports an item's icon as a boxed Integer and whether it is selected.
 */
package app.ui.support;

public interface IconOwner {
    Integer getIcon();

    boolean isSelected();
}
