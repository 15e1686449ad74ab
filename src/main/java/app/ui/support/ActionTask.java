/*
 * Runs one of several UI actions, chosen by an integer kind, and returns the Kotlin Unit instance.
 * The stored target and payload are cast to whatever types that kind expects. Kind 0 opens the
 * rule editor for a wrapped rule, and kind 1 passes the wrapped rule to a callback. Kind 3 opens
 * the details screen for a running app. Kind 5 records a preference flag and clears a state flag,
 * and kind 8 stores a package set's id in saved state and then refreshes.
 */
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

public final class ActionTask implements Provider2 {
    /**
     * Selects the branch in invoke. The target and payload only make sense for that kind, so a
     * mismatched pair fails with ClassCastException when invoke runs.
     */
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
                // The rule's own format is passed along with it, and the final true is forwarded
                // to the editor's start method unchanged.
                RuleEditorActivity.start((AppCompatActivity) target, ri, ri.getFormat(), true);
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) target).invoke((RuleInfoWrapper) payload);
                return Unit.INSTANCE;
            }
            case 3: { // open the app details screen
                AppInfo appInfo = ((RunningAppState) payload).appInfo;
                AppDetailsActivity.open((Context) target, appInfo);
                return Unit.INSTANCE;
            }
            case 5: {
                // The flag is written with apply, which queues the write rather than blocking. The
                // MutableState is then set to false, and Compose observes that change.
                PrefsStore.get((SFActivity) target).edit().putBoolean("sf2", true).apply();
                MutableState s = (MutableState) payload;
                s.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                SyncController controller = (SyncController) target;
                SmartFreezePkgSet set = (SmartFreezePkgSet) payload;
                // The id goes under the "set" key before refreshState is called, so any read of
                // that key during the refresh sees the new value.
                controller.savedState.set("set", set.getId());
                controller.refreshState();
                return Unit.INSTANCE;
            }
            // kind 9: built nowhere, out of the build (notes/unbuilt-cases)
            // kinds 2, 4, 6, 7, 10 to 13 and 14 and up: out of the build (notes/unbuilt-cases)
            default:
                // Any kind without a case, such as 2 or 9, ends here with an IllegalStateException
                // that names the kind.
                throw new IllegalStateException("ActionTask kind " + kind + " is out of the build");
        }
    }
}
