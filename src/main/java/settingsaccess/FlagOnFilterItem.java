/*
 * Fixed filter item for read records, with id "read" and label "Read". UpdateRecordsBlock always
 * adds it first in the option list.
 */
package settingsaccess;

import filter.FilterItem;

/**
 * The option for the records of the first group, the settings reads: hasMatchingRecord lets a
 * read record through only while this option is selected.
 */
public final class FlagOnFilterItem implements FilterItem {
    @Override
    public String getId() {
        return "read";
    }

    @Override
    public String getLabel() {
        return "Read";
    }
}
