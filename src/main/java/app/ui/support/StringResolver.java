/*
 * A one-argument function whose behaviour is fixed at construction by an index: two indexes run
 * SQLite statements against the activation table, one steps a Context down to its base context,
 * and the rest load a fixed string resource through the given Context. invoke casts its argument
 * to the type the chosen case expects, so a caller must pair each index with the matching argument
 * type. Any index without its own case, including 0, 4 and 5, falls to the default branch and is
 * treated as a Context.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.services.xposed.ThanoxHookParam;

/**
 * Implements the Kotlin one-argument function type with raw Object input and output, so no
 * compile-time type ties an index to its argument.
 */
public final class StringResolver implements Function1 {

    /**
     * Selects the branch taken by invoke; it is set once, so one instance always does the same
     * thing on every call.
     */
    public final int caseIndex;

    /**
     * No range check: any int is accepted, and values without a case reach the default branch when
     * invoked.
     */
    public StringResolver(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        // Every case returns or throws, so no branch falls through into the next.
        switch (i) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Deletes every row of activation in one step and returns null, as there is no
                // value to report.
                SQLiteStatement statement = connection.prepare("DELETE FROM activation");
                try {
                    statement.step();
                    return null;
                } finally {
                    // Closing in finally releases the prepared statement even when step throws.
                    statement.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // limit 1 means at most one row is read; on an empty table step returns false and
                // null is returned after the statement closes.
                SQLiteStatement statement = connection.prepare("SELECT * FROM activation limit 1");
                try {
                    // Column positions are resolved before stepping; a result lacking id, code or
                    // activate_time_mills makes the lookup throw, and the statement is still
                    // closed.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int codeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                    int timeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "activate_time_mills");
                    if (statement.step()) {
                        // A fresh Activation is built per call; nothing is cached between
                        // invocations.
                        Activation activation = new Activation();
                        // The id is read and discarded. Only code and activate_time_mills reach
                        // the Activation.
                        statement.getLong(idIndex);
                        // code may be null in the row, so isNull is checked first and getText runs
                        // only on a non-null value.
                        activation.code = statement.isNull(codeIndex) ? null : statement.getText(codeIndex);
                        // activate_time_mills goes into timestamp with no null check.
                        activation.timestamp = statement.getLong(timeIndex);
                        // Returning inside try still runs finally, so the statement is closed
                        // before the caller receives the Activation.
                        return activation;
                    }
                } finally {
                    statement.close();
                }
                // Reached only when the query produced no row.
                return null;
            }
            case 3: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // One wrapper level is removed per call: if A wraps B, invoking with A returns B,
                // and invoking with a Context that is not a ContextWrapper returns null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            // kind 4: built nowhere, out of the build (notes/unbuilt-cases)
            // kind 5: built nowhere, out of the build (notes/unbuilt-cases)
            case 6: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Cases 6 to 28 and the default differ only in the resource they load; the text
                // comes from the given Context's resources, so it follows that Context's
                // configuration.
                String string = context.getString(R.string.feature_title_light_on_notification);
                // checkNotNullExpressionValue throws if getString ever yields null, so the failure
                // shows here instead of in the caller.
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 7: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.pre_title_resident);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 8: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.feature_title_smart_app_standby);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 9: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // This case, like 10, 12, 14, 26 and 28, returns getString's value without the
                // result check the other string cases apply.
                return context.getString(R.string.feature_summary_smart_app_standby);
            }
            case 10: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R.string.feature_desc_start_restrict);
            }
            case 11: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.activity_title_clean_when_task_removed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 12: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R.string.feature_desc_clean_when_task_removed);
            }
            case 13: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.feature_title_clear_data_blocker);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 14: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R.string.feature_summary_clear_data_blocker);
            }
            case 15: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.feature_title_recent_task_blur);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 16: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.launch_other_app);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 17: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.launch_other_app_options_allow_listed);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 18: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                // Cases 18 to 20 and 21 to 23 form two sets of three labels whose resource names
                // end in allow, ask and ignore, each loaded by its own index.
                String string = context.getString(R.string.module_ops_mode_allow_all);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 19: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.module_ops_mode_ask_all);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 20: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.module_ops_mode_ignore_all);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 21: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.launch_other_app_options_allow);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 22: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.launch_other_app_options_ask);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 23: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.launch_other_app_options_ignore);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 24: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.module_ops_title_op_remind_apps);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 25: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.activity_title_bg_restrict);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 26: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R.string.feature_desc_bg_restrict);
            }
            case 27: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.sensor_off);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
            case 28: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R.string.sensor_off_summary);
            }
            // Catches every index not listed above, including 0, 4, 5 and any negative or larger
            // value; for example new StringResolver(99).invoke(context) returns this resource's
            // text.
            default: {
                Context context = (Context) obj;
                Intrinsics.checkNotNullParameter(context, "it");
                String string = context.getString(R.string.pre_summary_shortcut_block);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                return string;
            }
        }
    }
}
