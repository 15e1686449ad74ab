/*
 * Holds the observable state of the standby rules list. refresh fetches the rule strings from
 * ThanosManager's activity manager, sorts them, and replaces the list contents, raising
 * isDataLoading around the work.
 */
package github.tornaco.android.thanos.power;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import java.util.Arrays;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * The standby rules screen's state (ActivityStandbyRulesBinding reads isDataLoading and
 * standbyRules): the rules the service keeps, in order, read again by refresh.
 */
public class StandByRuleViewModel {
    private final Context context;
    private final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private final ObservableList<StandbyRule> standbyRules = new ObservableArrayList<>();

    public StandByRuleViewModel(Context context) {
        this.context = context;
    }

    public ObservableBoolean getIsDataLoading() {
        return isDataLoading;
    }

    public ObservableList<StandbyRule> getStandbyRules() {
        return standbyRules;
    }

    /**
     * Runs on the calling thread, so the loading flag is set and cleared within one call. An
     * exception from the fetch leaves the flag true and the old list in place.
     */
    public void refresh() {
        isDataLoading.set(true);
        String[] rules = ThanosManager.from(context).getActivityManager().getAllStandbyRules();
        // Natural String order: rows come out alphabetic by raw text, with uppercase before
        // lowercase, e.g. "B" before "a".
        Arrays.sort(rules);
        standbyRules.clear();
        for (String raw : rules) {
            standbyRules.add(new StandbyRule(raw));
        }
        isDataLoading.set(false);
    }
}
