/*
 * Routes Kotlin two-argument callbacks through one class: the caseId fixed at construction selects
 * a branch of invoke, and the target bound with it is cast to that branch's type and called. Most
 * branches are Compose content callbacks that take a Composer and an Integer, derive a
 * changed-flags value and call the target's renderContent or Content. Case 6 forwards a String id
 * to a Function1, and case 9 forwards a group and a Boolean to a view model. Both fields are
 * final, so a dispatcher's branch and target never change after construction.
 */
package app.ui.support;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.documentfile.provider.DocumentFile;
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.util.ApkUtil;
import github.tornaco.android.thanos.core.util.DateUtils;
import github.tornaco.thanos.android.module.profile.ConsoleActivity;
import github.daldetor.thanos.android.module.profile.LogActivity;
import github.tornaco.thanos.android.ops2.byapp.AppOpsListActivity;
import github.tornaco.thanos.android.ops2.byop.AppListActivity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;
import github.tornaco.thanos.module.component.manager.redesign.rule.BlockerRule;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.Objects;

import now.fortuitous.thanos.launchother.AllowListActivity;

/**
 * Two-argument callback whose body is picked by caseId. Each case casts target to its own type, so
 * caseId and target must be paired correctly at construction or invoke throws ClassCastException.
 */
public final class ActionDispatcher3 implements Function2 {
    /**
     * Read on every invoke. Nothing here checks it against the target's runtime type, so a wrong
     * pairing surfaces only when invoke casts.
     */
    public final int caseId;
    /**
     * Held as Object and cast inside each branch. Depending on caseId it is an activity, a Compose
     * view, a Function1 or a view model.
     */
    public final Object target;

    /**
     * The arity argument is ignored.
     */
    public ActionDispatcher3(int arity, int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Binds target to the case given by caseId.
     */
    public ActionDispatcher3(Object target, int caseId) {
        // Has the same effect as the three-argument constructor, with the arguments in the other
        // order and no arity.
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Returns Unit.INSTANCE from every case. Any caseId not listed falls through to the
     * default case.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Every branch returns this same singleton, so a caller cannot tell from the result which
        // branch ran.
        Unit unit = Unit.INSTANCE;
        // Read once into a local, which each branch then casts to its own type.
        Object boundTarget = this.target;
        // No branch falls through, because each one ends in a return.
        switch (this.caseId) {
            // kind 0: built nowhere, out of the build (notes/unbuilt-cases)
            case 1: {
                // arg1 must be a Composer and arg2 a non-null Integer. A null arg2 makes the
                // unboxing on the next line throw NullPointerException, and any other type throws
                // ClassCastException, before the target is called.
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int stable = AllowListActivity.$stable;
                // The flags come from the constant 1, not from the Integer in arg2, so every call
                // passes the same value whatever the caller sent.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ((AllowListActivity) boundTarget).renderContent(interleaveBits, marker);
                return unit;
            }
            // kind 2: built nowhere, out of the build (notes/unbuilt-cases)
            case 3: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int stable = AppListActivity.$stable;
                // Derived the same way as in case 1; only the target type the branch casts to
                // differs.
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ((AppListActivity) boundTarget).renderContent(interleaveBits, marker);
                return unit;
            }
            case 4: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Here the target is cast before the flags are computed, the reverse of cases 1
                // and 3. Neither step uses the other's result.
                AppOpsListActivity activity = (AppOpsListActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = AppOpsListActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            case 6: {
                // id must be non-null; the check throws before the handler is reached.
                String id = (String) arg2;
                KtChecks.checkNotNullParameter(id, "id");
                ((Function1) boundTarget).invoke(id);
                return unit;
            }
            case 7: {
                // A Compose screen's restart: renderContent is ComposeThemeActivity's, so the call
                // reaches the screen's own override (app.ui.support.ContentRenderer is an unrelated
                // content lambda).
                ComposeThemeActivity contentRenderer = (ComposeThemeActivity) boundTarget;
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                // The arguments go flags first and Composer second, the reverse of the Content
                // calls in cases 23 and 24.
                contentRenderer.renderContent(interleaveBits, marker);
                return unit;
            }
            case 8: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComponentsActivity activity = (ComponentsActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = ComponentsActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            case 9: {
                // arg1 must be a non-null RuleGroup and arg2 a Boolean.
                RuleGroup componentGroup = (RuleGroup) arg1;
                // arg2 is unboxed before the group check runs, so a null Boolean throws
                // NullPointerException even when the group is valid.
                boolean enabled = ((Boolean) arg2).booleanValue();
                KtChecks.checkNotNullParameter(componentGroup, "componentGroup");
                ((AppViewModel2) boundTarget).setGroupEnabled(componentGroup, enabled);
                return unit;
            }
            // kind 14: built nowhere, out of the build (notes/unbuilt-cases)
            case 15: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Cases 7, 15, 25, 26 and 27 share this body and differ only in local names. All
                // of them cast to the base ComposeThemeActivity type, so any subclass target is
                // accepted.
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 16: {
                Composer receiver = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Has the same shape as cases 4 and 8, with a ConsoleActivity target.
                ConsoleActivity activity = (ConsoleActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = ConsoleActivity.$stable;
                activity.renderContent(interleaveBits, receiver);
                return unit;
            }
            // kind 22: built nowhere, out of the build (notes/unbuilt-cases)
            case 23: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The target here is a Compose view rather than an activity. Content takes the
                // Composer first and the flags second.
                AbstractComposeView warningView = (AbstractComposeView) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                warningView.Content(marker, interleaveBits);
                return unit;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Identical to case 23. Both accept any AbstractComposeView subclass as the
                // target.
                AbstractComposeView descriptionView = (AbstractComposeView) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                descriptionView.Content(composer, interleaveBits);
                return unit;
            }
            case 25: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 26: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity lvlCheckActivity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                lvlCheckActivity.renderContent(interleaveBits, marker);
                return unit;
            }
            case 27: {
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                ComposeThemeActivity activity = (ComposeThemeActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                activity.renderContent(interleaveBits, marker);
                return unit;
            }
            // kind 28: built nowhere, out of the build (notes/unbuilt-cases)
            // Every caseId without its own case, 29 or above included, renders LogActivity.
            default: {
                // arg2 is still unboxed in the default branch, so a call routed here with a null
                // or non-Integer arg2 fails before the LogActivity cast.
                Composer marker = (Composer) arg1;
                ((Integer) arg2).intValue();
                // Any caseId that reaches the default branch paired with a target that is not a
                // LogActivity throws ClassCastException at this cast.
                LogActivity logActivity = (LogActivity) boundTarget;
                int interleaveBits = RecomposeScopeImplKt.updateChangedFlags(1);
                int stable = LogActivity.$stable;
                // The flags are derived the same way as in the other render branches, and the
                // target's renderContent receives them ahead of the Composer.
                logActivity.renderContent(interleaveBits, marker);
                return unit;
            }
        }
    }
}
