/*
 * Loads every global rule variable from the ThanosManager profile manager for the owner's
 * application and gives a new list of them to the callback. As a consumer it clears the owner's
 * ruleVars and ignores the value it gets, and as a task it turns off the owner's loading flag.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

import java.util.ArrayList;
import java.util.Arrays;

public final class RuleSyncCallback implements OnSuccessCallback, ValueConsumer, Task {
    public final MainViewModel2 owner;
    public RuleSyncCallback(final MainViewModel2 owner) {
        this.owner = owner;
    }

    @Override
    public void subscribe(final ResultCallback callback) {
        callback.onResult(new ArrayList<>(Arrays.asList(ThanosManager.from(this.owner.state.holder.getApplication()).getProfileManager().getAllGlobalRuleVar())));
    }

    @Override
    public void accept(final Object t) {
        this.owner.ruleVars.clear();
    }

    @Override
    public void run() {
        this.owner.loading.set(false);
    }
}
