/*
 * Keeps the rule list as data-binding observables, so the screen follows each change refresh
 * makes. The activity's onResume and pull-to-refresh both call refresh. refresh replaces the
 * list's whole content on the calling thread.
 */
package github.tornaco.thanos.android.module.profile;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.lifecycle.AndroidViewModel;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;

import java.util.Arrays;

/**
 * View model of the rule list screen (ModuleProfileRuleListActivityBinding reads ruleInfoList and
 * isDataLoading): the rules the profile service holds.
 */
public class RuleListViewModel extends AndroidViewModel {
    /**
     * An observable list, so each clear and addAll notifies the binding, which passes the list on
     * to the rows.
     */
    private final ObservableArrayList<RuleInfo> ruleInfoList = new ObservableArrayList<>();
    private final ObservableBoolean isDataLoading = new ObservableBoolean(false);

    public RuleListViewModel(Application application) {
        super(application);
    }

    public ObservableList<RuleInfo> getRuleInfoList() {
        return ruleInfoList;
    }

    public ObservableBoolean getIsDataLoading() {
        return isDataLoading;
    }

    /**
     * Reloads the rules from the profile manager. Without a running service the list is left empty.
     */
    public void refresh() {
        // isDataLoading is true only while refresh runs. The finally block clears it even when the
        // service call throws, so a failed load never leaves the flag set.
        isDataLoading.set(true);
        try {
            ThanosManager thanos = ThanosManager.from(getApplication());
            // Cleared before the service check, so without a service the list empties instead of
            // keeping the old rules.
            ruleInfoList.clear();
            if (thanos.isServiceInstalled()) {
                RuleInfo[] rules = thanos.getProfileManager().getAllRules();
                if (rules != null) {
                    ruleInfoList.addAll(Arrays.asList(rules));
                }
            }
        } finally {
            isDataLoading.set(false);
        }
    }
}
