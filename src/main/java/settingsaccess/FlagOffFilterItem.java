/*
 * Fixed filter item for write records, with id "write" and label "Write". UpdateRecordsBlock
 * always adds it second in the option list.
 */
package settingsaccess;

import filter.FilterItem;

/**
 * The option for the records of the second group, the settings writes: hasMatchingRecord lets a
 * write record through only while this option is selected.
 */
public final class FlagOffFilterItem implements FilterItem {
    @Override
    public String getId() {
        return "write";
    }

    @Override
    public String getLabel() {
        return "Write";
    }
}
