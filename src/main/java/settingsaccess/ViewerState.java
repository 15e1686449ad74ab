/*
 * Immutable snapshot of the viewer. Every change builds a new instance, which the screen relies on
 * because it writes whole states into the view model's mutableState.
 */
package settingsaccess;

import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;

import java.util.Collections;
import java.util.List;

/**
 * What the settings-access record viewer shows: whether records are loading, the filter options
 * (read, write, one per calling app) and the read and write records the service keeps.
 */
public final class ViewerState {
    public final boolean isLoading;
    public final List<FilterOption> filterOptions;
    public final List<SettingsAccessRecord> readRecords;
    public final List<SettingsAccessRecord> writeRecords;

    /** The state before anything is loaded: no options, no records. */
    public ViewerState(boolean isLoading) {
        // Lists that start empty let the screen render and filter before the first load without
        // null checks.
        this(isLoading, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
    }

    public ViewerState(boolean isLoading, List<FilterOption> filterOptions,
                       List<SettingsAccessRecord> readRecords, List<SettingsAccessRecord> writeRecords) {
        this.isLoading = isLoading;
        // The lists are kept by reference. A caller that later changes a list it passed in also
        // changes this state.
        this.filterOptions = filterOptions;
        this.readRecords = readRecords;
        this.writeRecords = writeRecords;
    }

    /**
     * Copies every field except the one changed. The option and record lists stay shared with this
     * instance.
     */
    public ViewerState withLoading(boolean loading) {
        return new ViewerState(loading, filterOptions, readRecords, writeRecords);
    }

    public ViewerState withFilterOptions(List<FilterOption> options) {
        return new ViewerState(isLoading, options, readRecords, writeRecords);
    }
}
