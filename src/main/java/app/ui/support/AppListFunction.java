/*
 * Holds many unrelated two-argument functions in one class, chosen by the integer kind fixed at
 * construction. invoke switches on kind and casts its arguments to whatever that branch expects,
 * so a caller must pass types that match the kind or get a ClassCastException. The branches return
 * localized titles from a Context, render Compose content and return Unit, compare app labels or
 * items for sorting, fold task context elements, or pack state values into lists. No state is
 * shared between calls besides the final kind.
 */
package app.ui.support;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import kotlinx.coroutines.scheduling.TaskContext;
import android.content.Context;

import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.R;
import github.tornaco.practice.honeycomb.locker.ui.setup.AppLockListActivity;

import java.text.Collator;
import java.util.Locale;


import util.PinyinComparatorUtils;

public final class AppListFunction implements PairFunction {
    /**
     * Selects the branch in invoke: 0 to 28 each have a case, and any other value, negatives
     * included, runs the default branch.
     */
    public final int kind;

    public AppListFunction(int i) {
        this.kind = i;
    }

    // The first argument is ignored; only the kind is kept.
    public AppListFunction(int i, int i2) {
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every branch that renders Compose content (10, 12, 13, 28 and default).
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Cases 0 to 8 and 14 read only the first argument as a Context and return the
                // string resource for that kind; the second argument is ignored.
                Context context = (Context) obj;
                return context.getString(R.string.feature_title_smart_app_standby);
            }
            case 1: {
                Context context = (Context) obj;
                return context.getString(R.string.activity_title_start_restrict);
            }
            case 2: {
                Context context = (Context) obj;
                return context.getString(R.string.activity_title_clean_when_task_removed);
            }
            case 3: {
                Context context = (Context) obj;
                return context.getString(R.string.feature_title_light_on_notification);
            }
            case 4: {
                Context context = (Context) obj;
                return context.getString(R.string.feature_title_recent_task_blur);
            }
            case 5: {
                Context context = (Context) obj;
                return context.getString(R.string.launch_other_app);
            }
            case 6: {
                Context context = (Context) obj;
                return context.getString(R.string.activity_title_bg_restrict);
            }
            case 7: {
                Context context = (Context) obj;
                return context.getString(R.string.sensor_off);
            }
            case 8: {
                Context context = (Context) obj;
                return context.getString(R.string.activity_title_data_cheat);
            }
            case 9:
                // Ignores both arguments.
                return Boolean.FALSE;
            case 10: {
                Composer composer = (Composer) obj;
                // The first argument must be the Composer; the second is not read.
                PanelContent.render(RecomposeFlags.update(1), composer);
                return unit;
            }
            case 11: {
                // Reads only the second argument, a StatePair of two IntStates; states holding 3
                // and 7 give the list [3, 7].
                Integer[] values = new Integer[2];
                StatePair pair = (StatePair) obj2;
                values[0] = ((IntState) pair.first).getIntValue();
                values[1] = ((IntState) pair.second).getIntValue();
                return CollectionHelpers.listOf(values);
            }
            case 12: {
                Composer composer = (Composer) obj;
                SectionContent.render(RecomposeFlags.update(1), composer);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                CardContent.render(RecomposeFlags.update(1), composer);
                return unit;
            }
            case 14: {
                Context context = (Context) obj;
                int stable = AppLockListActivity.stable;
                return context.getString(R.string.module_locker_app_name);
            }
            case 15: {
                AppInfo info = (AppInfo) obj;
                AppInfo info2 = (AppInfo) obj2;
                // Orders by app label with a Collator for Locale.CHINESE, returning a negative,
                // zero or positive Integer; case 16 does the same.
                return Collator.getInstance(Locale.CHINESE).compare(info.getAppLabel(), info2.getAppLabel());
            }
            case 16: {
                AppInfo info = (AppInfo) obj;
                AppInfo info2 = (AppInfo) obj2;
                return Collator.getInstance(Locale.CHINESE).compare(info.getAppLabel(), info2.getAppLabel());
            }
            case 17: {
                String acc = (String) obj;
                TaskContextElement element = (TaskContextElement) obj2;
                // Works as a fold step: an empty accumulator yields the element's text alone, so
                // folding A then B gives "A", then "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 18: {
                int intValue = (Integer) obj;
                Component component = (Component) obj2;
                // Joins the component's name and the number with a hyphen, so name "x" and 2 give
                // "x-2"; case 19 is the same.
                return component.name + "-" + intValue;
            }
            case 19: {
                int intValue = (Integer) obj;
                Component component = (Component) obj2;
                return component.name + "-" + intValue;
            }
            case 20: {
                LabeledItem first = (LabeledItem) obj;
                LabeledItem second = (LabeledItem) obj2;
                LabeledItem special = LabeledItems.DEFAULT_ITEM;
                // The special item always sorts after every other item.
                int result = 1;
                // This test is false only when first is the default item and second is not, so
                // result stays 1.
                if (!ObjectChecks.areEqual(first, special) || ObjectChecks.areEqual(second, special)) {
                    // Here neither or both are the default item; first not default with second
                    // default gives -1, and otherwise labels decide.
                    if (!ObjectChecks.areEqual(first, special) && ObjectChecks.areEqual(second, special)) {
                        result = -1;
                    } else {
                        String secondLabel = null;
                        String firstLabel;
                        if (first != null) {
                            firstLabel = first.label;
                        } else {
                            firstLabel = null;
                        }
                        // A null item or null label compares as the empty string, so a
                        // null-labelled item against "Apple" compares "" with "Apple".
                        String empty = "";
                        if (firstLabel == null) {
                            firstLabel = "";
                        }
                        if (second != null) {
                            secondLabel = second.label;
                        }
                        result = PinyinComparatorUtils.compare(firstLabel, secondLabel != null ? secondLabel : empty);
                    }
                }
                return result;
            }
            case 21: {
                TaskContext acc = (TaskContext) obj;
                TaskContextElement element = (TaskContextElement) obj2;
                TaskContext result = element;
                // Removing the element's key from the accumulator first makes the new element
                // replace any older one with the same key.
                TaskContext rest = acc.minusKey(element.getKey());
                EmptyTaskContext empty = EmptyTaskContext.INSTANCE;
                // Keeps the interceptor as the outermost part of the combined context.
                if (rest != empty) {
                    InterceptorKey key = InterceptorKey.INSTANCE;
                    TaskInterceptor interceptor = (TaskInterceptor) rest.get(key);
                    if (interceptor == null) {
                        result = new CombinedTaskContext(element, rest);
                    } else {
                        TaskContext left = rest.minusKey(key);
                        if (left == empty) {
                            result = new CombinedTaskContext(interceptor, result);
                        } else {
                            result = new CombinedTaskContext(interceptor, new CombinedTaskContext(element, left));
                        }
                    }
                }
                return result;
            }
            case 22:
                // Returns the first argument unchanged, only cast to Boolean.
                return (Boolean) obj;
            case 23:
                // Cases 23 and 24 both add the element to the context with plus.
                return ((TaskContext) obj).plus((TaskContextElement) obj2);
            case 24:
                return ((TaskContext) obj).plus((TaskContextElement) obj2);
            case 25:
                // Reads the current value held by the second argument's state; the first argument
                // is ignored.
                return ((ValueState) ((StateHolder) obj2).state.valueState).getValue();
            case 26:
                // Equality goes through ObjectChecks.areEqual and is returned boxed.
                return ObjectChecks.areEqual(obj, obj2);
            case 27: {
                // Packs the bounds in the fixed order left, top, right, bottom.
                Float[] values = new Float[4];
                Bounds bounds = (Bounds) obj2;
                values[0] = bounds.left;
                values[1] = bounds.top;
                values[2] = bounds.right;
                values[3] = bounds.bottom;
                return CollectionHelpers.listOf(values);
            }
            case 28: {
                Composer composer = (Composer) obj;
                ListContent.renderPrimary(RecomposeFlags.update(1), composer);
                return unit;
            }
            default: {
                // Also catches every kind number not listed above.
                Composer composer = (Composer) obj;
                ListContent.renderSecondary(RecomposeFlags.update(1), composer);
                return unit;
            }
        }
    }
}
