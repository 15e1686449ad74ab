/*
 * Holds the record viewer's state as a ViewerState in a MutableStateFlow, exposed read-only
 * through state and starting in loading mode. hasMatchingRecord decides whether a record passes
 * the filter options selected in the current state. loadRecords and updateRecords run
 * LoadRecordsBlock and UpdateRecordsBlock on the IO dispatcher. The ThanosManager is built from
 * the stored context on first use and reused after that.
 */
package github.tornaco.android.thanos.settings.access;

import android.annotation.SuppressLint;
import android.content.Context;

import filter.FilterItem;

import github.tornaco.android.thanos.common.LifeCycleAwareViewModel;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.secure.ops.SettingsAccessRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import settingsaccess.AppFilterItem;
import settingsaccess.FilterOption;
import settingsaccess.FlagOffFilterItem;
import settingsaccess.FlagOnFilterItem;
import settingsaccess.LoadRecordsBlock;
import settingsaccess.UpdateRecordsBlock;
import settingsaccess.ViewerState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@SuppressLint("StaticFieldLeak")
public final class SettingsAccessRecordViewerViewModel extends LifeCycleAwareViewModel {
    public final Context context;
    public final MutableStateFlow mutableState;
    public final StateFlow state;
    public final Lazy thanosManagerLazy;

    /**
     * Only selected options count. With performFuzzyMatching false, a selected FlagOffFilterItem
     * is required. With it true, a selected FlagOnFilterItem is required instead. In both cases a
     * selected AppFilterItem whose id equals the record's callerPackageName must also exist.
     * Example: with FlagOff and App "com.a" selected and caller "com.a", false gives true but true
     * gives false, since no FlagOn option is selected.
     */
    public static final boolean hasMatchingRecord(SettingsAccessRecordViewerViewModel model, SettingsAccessRecord record, boolean performFuzzyMatching) {
        Object found;
        // Options are read from the state value at call time, so a later state change does not
        // affect a call already running.
        Iterable<FilterOption> options = ((ViewerState) (model.state.getValue())).filterOptions;
        ArrayList selectedOptions = new ArrayList<Object>();
        for (Object o : options) {
            if (((FilterOption) o).selected) {
                selectedOptions.add(o);
            }
        }
        Iterator iterator = selectedOptions.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            FilterOption option = (FilterOption) found;
            if (option.item instanceof FlagOnFilterItem) {
                break;
            }
        }
        // Entered either when a FlagOn option is selected or when matching is not fuzzy. A fuzzy
        // call with no FlagOn option falls through to false.
        if (found != null || !performFuzzyMatching) {
            Iterator iterator1 = selectedOptions.iterator();
            while (true) {
                if (!iterator1.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator1.next();
                FilterOption option1 = (FilterOption) found;
                if (option1.item instanceof FlagOffFilterItem) {
                    break;
                }
            }
            // In the fuzzy path a missing FlagOff option does not matter. Only the non-fuzzy path
            // stops here.
            if (found == null && !performFuzzyMatching) {
                return false;
            }
            Iterator iterator2 = selectedOptions.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator2.next();
                FilterOption option2 = (FilterOption) found;
                FilterItem item = option2.item;
                // Intrinsics.areEqual compares without throwing when the id or the caller package
                // is null.
                if (item instanceof AppFilterItem && Intrinsics.areEqual(item.getId(), record.callerPackageName)) {
                    break;
                }
            }
            if (found != null) {
                return true;
            }
        }
        return false;
    }

    public static final Object loadRecords(github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel model, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new LoadRecordsBlock(model, null), continuation);
        // If the block suspended, withContext returns COROUTINE_SUSPENDED, and that marker must be
        // passed up so the caller suspends as well. A finished call yields Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final Object updateRecords(github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel model, List records, List currentRecords, Continuation continuation) {
        // The block receives currentRecords before records, the reverse of this method's parameter
        // order. The suspension result is handled as in loadRecords.
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new UpdateRecordsBlock(currentRecords, records, model, null), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public SettingsAccessRecordViewerViewModel(Context context) {
        this.context = context;
        // Initial state starts loading, with no filter options and no records yet.
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(new ViewerState(true));
        this.mutableState = flow;
        this.state = FlowKt.asStateFlow(flow);
        // ThanosManager.from runs only on the first getThanosManager call, and the lazy returns
        // that same instance afterwards.
        this.thanosManagerLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                return ThanosManager.from(SettingsAccessRecordViewerViewModel.this.context);
            }
        });
        new ArrayList<>();
    }

    public final ThanosManager getThanosManager() {
        return (ThanosManager)this.thanosManagerLazy.getValue();
    }

    public final void setLoading(boolean loading) {
        MutableStateFlow stateFlow = this.mutableState;
        // Sets loading to the given value; the other fields are kept.
        stateFlow.setValue(((ViewerState) stateFlow.getValue()).withLoading(loading));
    }
}
