/*
 * One object serves three roles. subscribe loads every profile rule, sorts the rules with
 * SortComparator(12) and hands them to the callback. accept either clears the host's rule list
 * (type 2) or converts and appends one RuleInfo. run clears the host's loading flag.
 */
package app.ui.support;

import android.os.RemoteException;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;

import java.util.ArrayList;
import java.util.Arrays;

public final class RuleSyncTask implements OnSuccessCallback, ValueConsumer, Task {
    public final int type;
    public final RuleListState host;

    public RuleSyncTask(RuleListState host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void subscribe(ResultCallback callback) throws RemoteException {
        RuleListState host = this.host;
        BaseAppViewModel main = host.source.viewModel;
        ArrayList list = new ArrayList(Arrays.asList(ThanosManager.from(main.getApplication()).getProfileManager().getAllRules()));
        list.sort(new SortComparator(12));
        callback.onSuccess(list);
    }

    @Override
    public void accept(Object value) {
        // Type 2 ignores the value; any other type expects a RuleInfo.
        switch (type) {
            case 2:
                host.rules.clear();
                return;
            default:
                RuleInfo item = (RuleInfo) value;
                RuleListState host = this.host;
                RuleItem ruleItem = host.toItem(item);
                host.rules.add(ruleItem);
        }
    }

    @Override
    public void run() {
        RuleListState host = this.host;
        host.loading.set(false);
    }
}
