/*
 * Holds one index fixed at construction and, on each invoke, switches on it to turn a single
 * argument into a result. Indexes 0 to 26 read a string resource through the given Context, 27
 * checks a Context and hands back a shared empty list, and every other index treats the argument
 * as a List of numbers and packs its first two entries into a new ValuePair2. Nothing is cached,
 * so each call re-reads the resource and follows the Context's current configuration, such as its
 * locale.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import github.tornaco.android.thanos.res.R$string;

import java.util.List;


/**
 * Maps a fixed index to a label or value. Each branch casts the argument to the type it expects,
 * so a wrong argument type throws ClassCastException.
 */
public final class LabelResolver implements Function1 {
    /**
     * Final and set once, so one instance always takes the same branch; a different label needs
     * another instance.
     */
    public final int index;

    /**
     * No range check happens here. An index such as 40 or -1 is accepted, and only at invoke does
     * it fall through to the list-unpacking default branch, which then expects a List argument.
     */
    public LabelResolver(int index) {
        this.index = index;
    }

    /**
     * The argument type depends entirely on index, so callers must pair them correctly. A Context
     * passed to an instance built with 28 throws ClassCastException at the List cast, and a List
     * passed to one built with 5 throws at the Context cast.
     */
    @Override
    public final Object invoke(Object arg) {
        // Several indexes share a string: 0 and 3, 1 and 4, 2 and 5, 9 and 10, 12 and 21, 13 and
        // 20, 14 and 22, 15 and 23.
        switch (index) {
            // Indexes 0 to 26 take a Context and return a string resource. A null context fails
            // checkNotNullParameter.
            case 0: {
                // The cast runs before the null check, so a non-Context argument throws
                // ClassCastException first. A null passes the cast and is then rejected by
                // checkNotNullParameter under the name it.
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.sensor_off_default);
                // Throws NullPointerException naming getString(...) if the lookup yields null, so
                // callers of this branch get a non-null String or an exception.
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same string as index 4.
            case 1: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // This resource is also read by index 4, so repointing one of the two lookups
                // without the other makes the pair return different text.
                String label = context.getString(R$string.sensor_off_on_start);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same string as index 5.
            case 2: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.sensor_off_always);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same string as index 0.
            case 3: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.sensor_off_default);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 4: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.sensor_off_on_start);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 5: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.sensor_off_always);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Title for the uninstall blocker; index 7 is its summary.
            case 6: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.feature_title_uninstall_blocker);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Unlike most branches, the getString result is returned without
            // checkNotNullExpressionValue. Indexes 11, 17 and 18 do the same.
            case 7: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R$string.feature_summary_uninstall_blocker);
            }
            // Title for the data cheat; index 11 is its description.
            case 8: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.activity_title_data_cheat);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same "value not set" string as index 10.
            case 9: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.common_text_value_not_set);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 10: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.common_text_value_not_set);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 11: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R$string.feature_desc_data_cheat);
            }
            // Same string as index 21.
            case 12: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Indexes 12 and 21 read the same resource, so keep them in step if either one is
                // repointed.
                String label = context.getString(R$string.title_suggested_apps_view_all);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same string as index 20.
            case 13: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.title_package_sets);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Same string as index 22. Index 15 and 23 give the temporary unfreeze label.
            case 14: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.freeze);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 15: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.temp_unfreeze);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Title for the update blocker; index 18 is its summary.
            case 16: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.feature_title_update_blocker);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Shortcut cleaner summary, listed between the update blocker's title and summary.
            case 17: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                return context.getString(R$string.feature_summary_shortcut_cleaner);
            }
            case 18: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Title and summary indexes are not at a fixed offset here: 16 and 18 are split by
                // 17, and 6 and 7 are adjacent. Pair them by resource, not by arithmetic on the
                // index.
                return context.getString(R$string.feature_summary_update_blocker);
            }
            // The resource name is spelled "titile".
            case 19: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.titile_suggested_apps_recent_used);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 20: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.title_package_sets);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 21: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.title_suggested_apps_view_all);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 22: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.freeze);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 23: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.temp_unfreeze);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Last of the labels; 25 and 26 return the on/off pair.
            case 24: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.activity_title_start_restrict);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // 25 returns the on label and 26 the off label.
            case 25: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                String label = context.getString(R$string.on);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            case 26: {
                Context context = (Context) arg;
                Intrinsics.checkNotNullParameter(context, "it");
                // Checked like 25, so the on and off pair yields either two non-null Strings or an
                // exception.
                String label = context.getString(R$string.off);
                Intrinsics.checkNotNullExpressionValue(label, "getString(...)");
                return label;
            }
            // Checks the context and always returns the shared empty list, whatever the context
            // holds.
            case 27:
                Intrinsics.checkNotNullParameter((Context) arg, "it");
                return Collections3.EMPTY_LIST;
            // kind 28: library-internal, out of the build (notes/library-cases)
            default: {
                // Reached for index 28 and for any index outside 0 to 27, including negatives. The
                // argument must be a List with at least two elements, or get throws
                // IndexOutOfBoundsException. Both elements must be non-null Numbers.
                List list = (List) arg;
                // A new pair is built on every call, so two calls never return the same object.
                // Its first and second members are cast to IntHolder2 below, so they must hold
                // that type.
                ValuePair2 valuePair2 = new ValuePair2();
                // intValue truncates, so 2.9 sets 2 and -2.9 sets -2.
                int first = ((Number) list.get(0)).intValue();
                ((IntHolder2) valuePair2.first).setValue(first);
                // Only positions 0 and 1 are read, and later elements are ignored. For example,
                // [3.7, -1, 9] yields first 3 and second -1.
                int second = ((Number) list.get(1)).intValue();
                ((IntHolder2) valuePair2.second).setValue(second);
                // Returns the filled pair itself, not Unit, while the Context branches return a
                // String or the empty list.
                return valuePair2;
            }
        }
    }
}
