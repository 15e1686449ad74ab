package github.tornaco.android.thanos.settings.access;

import android.annotation.SuppressLint;
import android.content.Context;

import filter.FilterItem;

import g1.c_2;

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

import wf.k_2;
import wf.n_2;

import wg.k0_2;
import wg.m0_2;
import wg.y0_2;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("StaticFieldLeak")
public final class SettingsAccessRecordViewerViewModel extends LifeCycleAwareViewModel {
    public final Context context;
    public final y0_2 mutableState;
    public final m0_2 state;
    public final k_2 thanosManagerLazy;

    /**
     * Returns false if a flag filter is required but none is selected, and true only when a
     * selected app filter's id equals the caller package.
     */
    public static final boolean hasMatchingRecord(SettingsAccessRecordViewerViewModel model, SettingsAccessRecord record, boolean performFuzzyMatching) {
        Object obj;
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
                obj = null;
                break;
            }
            obj = iterator.next();
            FilterOption option = (FilterOption) obj;
            // Looks for any selected "flag on" option; the result gates the next checks.
            if (option.item instanceof FlagOnFilterItem) {
                break;
            }
        }
        // With fuzzy matching and no "flag on" selection the record never matches.
        if (obj != null || !performFuzzyMatching) {
            Iterator iterator1 = selectedOptions.iterator();
            while (true) {
                if (!iterator1.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator1.next();
                FilterOption option1 = (FilterOption) obj;
                if (option1.item instanceof FlagOffFilterItem) {
                    break;
                }
            }
            // Without fuzzy matching a selected "flag off" option is required, else no match.
            if (obj == null && !performFuzzyMatching) {
                return false;
            }
            Iterator iterator2 = selectedOptions.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    obj = null;
                    break;
                }
                obj = iterator2.next();
                FilterOption option2 = (FilterOption) obj;
                FilterItem item = option2.item;
                // Matching is by package name equality against the app filter id.
                if (item instanceof AppFilterItem && Intrinsics.areEqual(item.getId(), record.callerPackageName)) {
                    break;
                }
            }
            if (obj != null) {
                return true;
            }
        }
        return false;
    }

    public static final Object loadRecords(github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel model, ag.d_2 continuation) {
        // Runs the load block on the dispatcher and returns the suspension marker unchanged so the
        // caller suspends.
        Object result = c0.e_2.J(tg.m0_2.c, new LoadRecordsBlock(model, null), continuation);
        return result == bg.a_2.COROUTINE_SUSPENDED ? result : n_2.a;
    }

    public static final Object updateRecords(github.tornaco.android.thanos.settings.access.SettingsAccessRecordViewerViewModel model, List records, List currentRecords, ag.d_2 continuation) {
        // Same pattern as loadRecords, for replacing records with a new list.
        Object result = c0.e_2.J(tg.m0_2.c, new UpdateRecordsBlock(currentRecords, records, model, null), continuation);
        return result == bg.a_2.COROUTINE_SUSPENDED ? result : n_2.a;
    }

    public SettingsAccessRecordViewerViewModel(Context context) {
        this.context = context;
        // Initial state starts loading; 62 is the default mask leaving the other fields at
        // defaults.
        k0_2 flow = c_2.e(new ViewerState(true, 62));
        this.mutableState = (y0_2)flow;
        // Exposes a read-only view of the mutable state.
        this.state = (m0_2)androidx.window.layout.c_2.k(flow);
        // ThanosManager is resolved on first use, not at construction.
        this.thanosManagerLazy = (k_2)c0.c_2.J(new ig.a_2() {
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

    public final void setLoading(boolean z) {
        y0_2 stateFlow = this.mutableState;
        // Always sets loading to true whatever z is; only the first field is passed, the mask 62
        // keeps the rest.
        stateFlow.setValue(ViewerState.copy$default((ViewerState) stateFlow.getValue(), true, false, null, null, null, null, 62));
    }
}
