/*
 * Tests the viewer model directly, without an Android runner. loaded() builds a model, confirms it
 * starts in the loading state and runs an UpdateRecordsBlock as the service's reply would, with
 * write records first and read records second. toggle rewrites the filter options in mutableState,
 * as a user tap would. The tests then ask hasMatchingRecord whether a record passes both its
 * read-or-write option and its app option, and run the block a second time to check that a reload
 * keeps the selection.
 */
package github.tornaco.android.thanos.settings.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;
import settingsaccess.AppFilterItem;
import settingsaccess.FilterOption;
import settingsaccess.FlagOffFilterItem;
import settingsaccess.FlagOnFilterItem;
import settingsaccess.UpdateRecordsBlock;
import settingsaccess.ViewerState;

/** The settings-access viewer's state and filter rules, fed with records as the service gives them. */
public class SettingsAccessRecordViewerViewModelTest {
    /**
     * One read record from mail and one write record from game, each with a setting name, a value,
     * a package and a number.
     */
    private final SettingsAccessRecord mailRead = new SettingsAccessRecord("screen_brightness", "120", "com.example.mail", 1000);
    private final SettingsAccessRecord gameWrite = new SettingsAccessRecord("volume_music", "7", "com.example.game", 2000);

    private SettingsAccessRecordViewerViewModel loaded() {
        SettingsAccessRecordViewerViewModel model = new SettingsAccessRecordViewerViewModel(null);
        assertTrue(((ViewerState) model.state.getValue()).isLoading);
        // The first list becomes writeRecords and the second readRecords, as the loaded test
        // confirms; the null arguments are enough for this path.
        new UpdateRecordsBlock(Arrays.asList(gameWrite), Arrays.asList(mailRead), model, null).invoke(null, null);
        return model;
    }

    private static void toggle(SettingsAccessRecordViewerViewModel model, String id) {
        ViewerState state = (ViewerState) model.mutableState.getValue();
        List<FilterOption> options = new ArrayList<>();
        // Options are replaced rather than changed in place: the one with the matching id is
        // swapped for its toggled copy, and the whole state is set again.
        for (FilterOption option : state.filterOptions) {
            options.add(option.item.getId().equals(id) ? option.toggled() : option);
        }
        model.mutableState.setValue(state.withFilterOptions(options));
    }

    @Test
    public void loadedRecordsGiveReadWriteAndOneOptionPerApp() {
        ViewerState state = (ViewerState) loaded().state.getValue();
        assertFalse(state.isLoading);
        assertEquals(Arrays.asList(mailRead), state.readRecords);
        assertEquals(Arrays.asList(gameWrite), state.writeRecords);
        // Four options: the read and write flags first, then one option per app in the records,
        // with mail at index 2.
        assertEquals(4, state.filterOptions.size());
        assertTrue(state.filterOptions.get(0).item instanceof FlagOnFilterItem);
        assertTrue(state.filterOptions.get(1).item instanceof FlagOffFilterItem);
        assertTrue(state.filterOptions.get(2).item instanceof AppFilterItem);
        assertEquals("com.example.mail", state.filterOptions.get(2).item.getId());
        for (FilterOption option : state.filterOptions) {
            // Every option starts selected, so nothing is hidden right after a load.
            assertTrue(option.selected);
        }
    }

    @Test
    public void aRecordShowsOnlyThroughItsGroupAndItsApp() {
        SettingsAccessRecordViewerViewModel model = loaded();
        assertTrue(SettingsAccessRecordViewerViewModel.hasMatchingRecord(model, mailRead, true));
        assertTrue(SettingsAccessRecordViewerViewModel.hasMatchingRecord(model, gameWrite, false));

        // Turning read off hides mail's read record but not game's write record.
        toggle(model, "read");
        assertFalse(SettingsAccessRecordViewerViewModel.hasMatchingRecord(model, mailRead, true));
        assertTrue(SettingsAccessRecordViewerViewModel.hasMatchingRecord(model, gameWrite, false));

        // Turning off game's app option hides its write record even though write is still on.
        toggle(model, "com.example.game");
        assertFalse(SettingsAccessRecordViewerViewModel.hasMatchingRecord(model, gameWrite, false));
    }

    @Test
    public void reloadKeepsTheUsersSelection() {
        SettingsAccessRecordViewerViewModel model = loaded();
        toggle(model, "write");
        // The same records again; option 1 (write) stays off and option 0 (read) stays on, so a
        // reload merges the selection instead of resetting it.
        new UpdateRecordsBlock(Arrays.asList(gameWrite), Arrays.asList(mailRead), model, null).invoke(null, null);
        ViewerState state = (ViewerState) model.state.getValue();
        assertFalse(state.filterOptions.get(1).selected);
        assertTrue(state.filterOptions.get(0).selected);
    }
}
