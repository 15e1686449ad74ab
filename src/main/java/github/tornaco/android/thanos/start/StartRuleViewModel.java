/*
 * Holds the start rules screen's observable state and reloads it from the ThanosManager activity
 * manager on each refresh call. Data binding sees every change through the observable list and the
 * loading flag.
 */
package github.tornaco.android.thanos.start;

import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import app.ui.support.StartRule;

import github.tornaco.android.thanos.core.app.ThanosManager;

/**
 * The start rules screen's state (ActivityStartRulesBinding reads isDataLoading and startRules):
 * the rules the service keeps, read again by refresh.
 */
public class StartRuleViewModel {
    private final Context context;
    private final ObservableBoolean isDataLoading = new ObservableBoolean(false);
    private final ObservableList<StartRule> startRules = new ObservableArrayList<>();

    public StartRuleViewModel(Context context) {
        this.context = context;
    }

    public ObservableBoolean getIsDataLoading() {
        return isDataLoading;
    }

    public ObservableList<StartRule> getStartRules() {
        return startRules;
    }

    public void refresh() {
        // The flag is raised before the list is cleared and lowered after the last rule is added,
        // so bound views show loading for the whole reload. The work runs on the calling thread.
        isDataLoading.set(true);
        startRules.clear();
        for (String raw : ThanosManager.from(context).getActivityManager().getAllStartRules()) {
            startRules.add(new StartRule(raw));
        }
        isDataLoading.set(false);
    }
}
