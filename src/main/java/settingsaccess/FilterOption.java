/*
 * Immutable pair of a filter item and whether it is selected. toggled returns a new option with
 * the same item, so the screen replaces the old instance in its list rather than changing it.
 */
package settingsaccess;

import filter.FilterItem;

/**
 * A filter item with whether the user has it selected; the viewer shows a record only through
 * selected options (SettingsAccessRecordViewerViewModel.hasMatchingRecord).
 */
public final class FilterOption {
    public final FilterItem item;
    public final boolean selected;

    public FilterOption(FilterItem item, boolean selected) {
        this.item = item;
        this.selected = selected;
    }

    public FilterOption toggled() {
        return new FilterOption(item, !selected);
    }
}
