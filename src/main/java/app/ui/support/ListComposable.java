/*
 * Builds the body of a composable destination that shows one list screen taken from a
 * ListScreenState. Item and action callbacks are built around the WorkStatusViewModel and kept in
 * the composer's remembered slots, so each recomposition gets the same instances until the view
 * model changes. The list, the callbacks and the composer are then passed to the chosen
 * ListScreens function.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import java.util.List;

/**
 * kind selects the screen. 0 shows secondaryItems in ModuleList, and any other value shows
 * primaryItems in LibraryList.
 */
public final class ListComposable implements Reducer4 {
    public final int kind;
    public final ListScreenState owner;
    public final WorkStatusViewModel callback;

    /**
     * Arguments come in the order state, view model, selector, which differs from the order in
     * which the fields are declared.
     */
    public ListComposable(ListScreenState listScreenState, WorkStatusViewModel workStatusViewModel, int i) {
        this.kind = i;
        this.owner = listScreenState;
        this.callback = workStatusViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches check that the receiver scope and the back-stack entry are non-null, cast
        // the composer to ComposerImpl and unbox the fourth argument as a Number.
        switch (this.kind) {
            case 0: {
                ComposableScope $this$composable = (ComposableScope) obj;
                BackStackEntry it = (BackStackEntry) obj2;
                Composer $composer = (Composer) obj3;
                ((Number) obj4).intValue();
                Checks.checkParameter($this$composable, "$this$composable");
                Checks.checkParameter(it, "it");
                List items = this.owner.secondaryItems;
                ComposerImpl composer = (ComposerImpl) $composer;
                // Each remembered callback sits in its own start/end replaceable group, so its
                // slot keeps a fixed place in the composition.
                composer.startReplaceableGroup(5004770);
                WorkStatusViewModel viewModel = this.callback;
                boolean changed = composer.changed(viewModel);
                Object value = composer.rememberedValue();
                EmptyValue empty = EmptyMarker.EMPTY;
                // The callback is rebuilt only when the view model has changed or nothing has been
                // remembered yet. Otherwise the same instance is reused across recompositions.
                if (changed || value == empty) {
                    // This branch builds ProfileActionHandler with 2, while the other branch uses
                    // 3, so the two screens get different item callbacks over the same view model.
                    value = new ProfileActionHandler(viewModel, 2);
                    composer.updateRememberedValue(value);
                }
                UnaryCallback onItem = (UnaryCallback) value;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(5004770);
                boolean changed2 = composer.changed(viewModel);
                Object value2 = composer.rememberedValue();
                // The action callback follows the same rule and is tied to the same view model.
                if (changed2 || value2 == empty) {
                    value2 = new ActionDispatcher3(viewModel, 19);
                    composer.updateRememberedValue(value2);
                }
                BinaryCallback onAction = (BinaryCallback) value2;
                composer.endReplaceableGroup();
                // ModuleList receives both remembered callbacks and 0 as its final argument.
                ListScreens.ModuleList(items, onItem, onAction, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                ComposableScope $this$composable2 = (ComposableScope) obj;
                BackStackEntry it2 = (BackStackEntry) obj2;
                Composer $composer2 = (Composer) obj3;
                ((Number) obj4).intValue();
                Checks.checkParameter($this$composable2, "$this$composable");
                Checks.checkParameter(it2, "it");
                List items2 = this.owner.primaryItems;
                ComposerImpl composer2 = (ComposerImpl) $composer2;
                composer2.startReplaceableGroup(5004770);
                WorkStatusViewModel viewModel2 = this.callback;
                boolean changed3 = composer2.changed(viewModel2);
                Object value3 = composer2.rememberedValue();
                // Only one callback is remembered here, because LibraryList takes an item callback
                // and no action callback.
                if (changed3 || value3 == EmptyMarker.EMPTY) {
                    value3 = new ProfileActionHandler(viewModel2, 3);
                    composer2.updateRememberedValue(value3);
                }
                UnaryCallback onItem2 = (UnaryCallback) value3;
                composer2.endReplaceableGroup();
                // As with ModuleList, 0 is passed as the final argument after the composer.
                ListScreens.LibraryList(items2, onItem2, composer2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
