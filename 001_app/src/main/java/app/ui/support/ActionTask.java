package app.ui.support;



import kotlin.text.Regex;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.profile.RuleInfo;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.thanos.android.module.profile.RuleEditorActivity;

import java.util.List;

import now.fortuitous.thanos.apps.AppDetailsActivity;
import now.fortuitous.thanos.process.v2.RunningAppState;
import now.fortuitous.thanos.sf.SFActivity;

import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet;

/**
 * Runs one action chosen by kind. Target and payload are cast to the types that kind expects, so a
 * mismatched pair fails with a ClassCastException only when invoked.
 */
public final class ActionTask implements Provider2 {
    public final int kind;
    public final Object target;
    public final Object payload;

    public ActionTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: { // open the rule editor
                RuleInfoWrapper ruleInfo = (RuleInfoWrapper) payload;
                RuleInfo ri = ruleInfo.ruleInfo;
                RuleEditorActivity.start((AppCompatActivity) target, ri, ri.getFormat(), true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((RuleInfoWrapper) payload);
                return Unit.INSTANCE;
            }
            case 2: {
                return ((Regex) target).resolve((String) payload);
            }
            case 3: { // open the app details screen
                AppInfo appInfo = ((RunningAppState) payload).appInfo;
                AppDetailsActivity.open((Context) target, appInfo);
                return Unit.INSTANCE;
            }
            case 4: { // export the smart freeze apps as JSON
                LicenseState.Status state = (LicenseState.Status) target;
                // While the licence state is not activated, only a toast is shown and no document
                // is created.
                if (!state.activated) { ToastHelper.instance.show(); return Unit.INSTANCE; }
                // The name is the prefix, then the current time formatted for a file name, then
                // the .json extension.
                String filename = HashUtils.withExtension(HashUtils.concat("SmartFreeze-Apps-", DateUtils.formatForFileName(System.currentTimeMillis())), ".json");
                // Request code 9992 is for export; import uses 9993, so the two results can be
                // told apart.
                DialogOwner.createDocument((DialogOwner) payload, "application/json",
                        filename, 9992, 4);
                return Unit.INSTANCE;
            }
            case 5: {
                PrefsStore.get((SFActivity) target).edit().putBoolean("sf2", true).apply();
                MutableState s = (MutableState) payload;
                s.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                ((Controller) target).setFocused(true);
                ((ActionContext) payload).execute();
                return Unit.INSTANCE;
            }
            case 7: { // import smart freeze apps from JSON
                MutableState stateVal = (MutableState) payload;
                LicenseState.Status state = (LicenseState.Status) stateVal.getValue();
                // As with export, not activated shows a toast and no picker is opened.
                if (!state.activated) { ToastHelper.instance.show(); return Unit.INSTANCE; }
                ((DialogOwner) target).openDocument(new String[]{"application/json"}, 9993);
                return Unit.INSTANCE;
            }
            case 8: {
                SyncController b = (SyncController) target;
                SmartFreezePkgSet set = (SmartFreezePkgSet) payload;
                b.savedState.put("set", set.getId());
                b.refreshState();
                return Unit.INSTANCE;
            }
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            case 10: {
                ObservedRecord record = (ObservedRecord) payload;
                Object scopeObj = record.key;
                boolean match = Intrinsics.areEqual((ViewModelRef) target, scopeObj);
                // Only a target different from the record's key removes records and invalidates
                // the scope, if there is one. An equal target changes nothing.
                if (!match) {
                    MutableCollectionsUtil.removeWhere(record.records, new ActionFunction3((ViewModelRef) target, 19));
                    ScopeUpdateScope scope = record.scope;
                    if (scope != null) scope.invalidate();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ((Provider2) target).invoke();
                ((LoadingState) payload).reset();
                return Unit.INSTANCE;
            }
            case 12: {
                ConsumerAdapter2 el = (ConsumerAdapter2) payload;
                ((ComponentActivity) target).OooO0o(el);
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 callback = (Function1) target;
                ListEntry element = (ListEntry) payload;
                callback.invoke(element);
                return Unit.INSTANCE;
            }
            default: { // start page placed near the middle of a large virtual range
                List pages = (List) target;
                FilterPredicate2 mq;
                if (!pages.isEmpty()) {
                    // i2 is the largest multiple of the page count not above 1073741823, so
                    // position i2 + n shows page n. For 4 pages, 1073741823 % 4 is 3 and i2 is
                    // 1073741820.
                    int sub = 1073741823 % pages.size();
                    int i2 = 1073741823 - sub;
                    Integer initial = (Integer) payload;
                    // A null payload starts at page 0. A value not in the list gives -1, so the
                    // start is i2 - 1, which shows the last page.
                    int initialPage = (initial != null) ? pages.indexOf(initial) : 0;
                    mq = new FilterPredicate2(i2 + initialPage, 2, 0);
                } else {
                    mq = new FilterPredicate2(0, 3, 0);
                }
                return mq;
            }
        }
    }
}
