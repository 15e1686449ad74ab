/*
 * Builds the viewer state after a load. It snapshots the current options' selections by key,
 * rebuilds the option list from the new records and publishes one new ViewerState through the
 * model's mutableState. Selections are carried over from the state that is current when it runs,
 * so chip changes made before that point survive the reload.
 */
package settingsaccess;

import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;
import github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The block SettingsAccessRecordViewerViewModel.updateRecords runs: the new read and write records
 * replace the shown ones, loading ends, and the filter options are rebuilt: read, write, then one
 * option per calling package in record order. An option that existed before keeps its selection;
 * a new one starts selected, so every record shows until the user deselects something.
 */
public final class UpdateRecordsBlock implements Function2<CoroutineScope, Continuation<? super Object>, Object> {
    public final List<SettingsAccessRecord> writeRecords;
    public final List<SettingsAccessRecord> readRecords;
    public final SettingsAccessRecordViewerViewModel model;

    /**
     * The write list comes before the read list. Swapping the arguments would file reads under
     * Write and writes under Read.
     */
    public UpdateRecordsBlock(List writeRecords, List readRecords, SettingsAccessRecordViewerViewModel model,
                              Continuation<?> completion) {
        this.writeRecords = writeRecords;
        this.readRecords = readRecords;
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Object> continuation) {
        ViewerState current = (ViewerState) model.mutableState.getValue();
        Map<String, Boolean> wasSelected = new LinkedHashMap<>();
        for (FilterOption option : current.filterOptions) {
            // The key joins the item's class name and its id. A package literally named "read"
            // therefore gets a key different from FlagOnFilterItem's and cannot inherit its
            // selection.
            wasSelected.put(option.item.getClass().getName() + ":" + option.item.getId(), option.selected);
        }
        List<FilterOption> options = new ArrayList<>();
        options.add(option(new FlagOnFilterItem(), wasSelected));
        options.add(option(new FlagOffFilterItem(), wasSelected));
        Map<String, Boolean> seen = new LinkedHashMap<>();
        // Reads come before writes, so a package first seen in a read gets its chip earlier.
        // Example: reads from p1, then writes from p2 and p1, give the options read, write, p1,
        // p2.
        List<SettingsAccessRecord> all = new ArrayList<>(readRecords);
        all.addAll(writeRecords);
        for (SettingsAccessRecord record : all) {
            String pkg = record.callerPackageName;
            // put returns null only for a package not seen yet, so each package gets one option.
            // Records without a caller package add none.
            if (pkg != null && seen.put(pkg, Boolean.TRUE) == null) {
                options.add(option(new AppFilterItem(pkg, pkg), wasSelected));
            }
        }
        model.mutableState.setValue(new ViewerState(false, options, readRecords, writeRecords));
        return Unit.INSTANCE;
    }

    private static FilterOption option(filter.FilterItem item, Map<String, Boolean> wasSelected) {
        Boolean selected = wasSelected.get(item.getClass().getName() + ":" + item.getId());
        // A missing key counts as selected. Example: wasSelected holding false for p1 keeps p1
        // off, while a new package p2 comes in on.
        return new FilterOption(item, selected == null || selected);
    }
}
