/*
 * View contract for a toggle that can be expanded or set to show only when expanded.
 */
package app.ui.support;

public interface ExpandableToggle extends ViewContract {
    void setExpanded(boolean z);

    void setOnlyShowWhenExpanded(boolean z);
}
