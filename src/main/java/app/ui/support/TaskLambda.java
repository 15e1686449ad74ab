/*
 * A composable-content lambda that uses the composer given as its first argument to render one UI
 * piece chosen by kind. The pieces are an app list item, a component rule icon, a component card,
 * a provider-driven render, a text button, a snackbar stack, or, by default, a loading overlay.
 * Each constructor fixes the kind and stores two arguments in first and second, plus a count used
 * as changed flags or as a value. invoke casts the two arguments back, so a kind paired with the
 * wrong argument types fails with a ClassCastException.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.thanos.module.component.manager.redesign.rule.ComponentRule;

public final class TaskLambda implements Function2 {
    public final Object first;
    public final Object second;
   public final int count;
    public final int kind;

    /**
     * This builds kind 3; the fourth argument is not stored.
     */
    public TaskLambda(Modifier slot, int count, Provider2 provider, int ignored) {
        this.kind = 3;
        this.second = slot;
        this.count = count;
        this.first = provider;
    }

    /**
     * This builds kind 1; the flags argument is not stored.
     */
    public TaskLambda(ComponentRule rule, Modifier slot, int flags, int count) {
        this.kind = 1;
        this.first = rule;
        this.second = slot;
        this.count = count;
    }

    public TaskLambda(ViewModelRef viewModelRef, Modifier slot, int count0) {
        this.kind = 5;
        ComposableLambda newContent = LambdaHolder.EMPTY;

        this.first = viewModelRef;
        this.second = slot;
        this.count = count0;
    }

    /**
     * This general constructor takes any kind, and the caller must supply the types invoke casts
     * to for that kind. For example, kind 4 needs a String as second and a Provider2 as first.
     */
    public TaskLambda(Object second, Object first, int count, int kind) {

        this.kind = kind;
        this.second = second;
        this.first = first;
        this.count = count;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object unit = kotlin.Unit.INSTANCE;
        Composer composer = (Composer) p1;

            switch (kind) {

                case 0: {
                    Modifier composeSlot = (Modifier) this.second;
                    // OR-ing in 1 sets the lowest bit of the flags before updateChangedFlags; for
                    // example, count 6 becomes 7.
                    ListUtils.AppInfoItem(composeSlot, (AppInfo) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                    break;
                }

                case 1: {
                    // Here count is passed unchanged as the last argument, and the changed flags
                    // are a fixed 1.
                    ComponentUiHelper.ComponentRuleIcon((ComponentRule) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1), count);
                    break;
                }

                case 2: {
                    ComponentUiHelper.ComponentCard((CardModel) this.second, (ComposableLambda) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                    break;

                }

                case 3: {
                    Provider2 provider = (Provider2) this.first;
                    // Kind 3 passes count as a value argument and uses a fixed changed-flags value
                    // of 7.
                    ComposeInvoker2.render((Modifier) this.second, count, provider, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                    break;
                }




            case 4:
                UiHelpers2.SimpleTextButton((String) this.second, (Provider2) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));

                break;
            case 5:
                ComposeBox.renderSnackbarStack((ViewModelRef) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));

                break;


            // kind 6: built nowhere, out of the build (notes/unbuilt-cases)
            // Any kind outside 0 to 6 renders the loading overlay.
            default:
                // This branch needs a BooleanStateHolder in second and a ComposableLambda in
                // first.
                LoadingOverlayUi.LoadingOverlay((BooleanStateHolder) this.second, (ComposableLambda) this.first, composer, RecomposeScopeImplKt.updateChangedFlags(count | 1));
                break;
        }


        // Every branch ends by returning Unit.
        return unit;
}
}
