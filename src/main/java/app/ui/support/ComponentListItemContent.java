/*
 * Renders one row of a lazy component list in Compose. It reads the item at the given index, works
 * out select mode and whether that item is selected from the shared select state, and hands both,
 * plus two remembered view-model callbacks, to the activity's renderItem. The change flags follow
 * Compose's bit-slot convention, so the whole body is skipped when nothing changed and the
 * composer allows skipping. Each callback is cached in the composition slot table and rebuilt only
 * when the view model instance changes.
 */
package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ComponentListItemContent extends LambdaBase implements Reducer4 {
    final List items;
    final ComponentsActivity outer;
    final State selectStateDelegate;
    final ComponentType type;
    final AppViewModel2 viewModel;

    public ComponentListItemContent(List items, ComponentsActivity componentsActivity, ComponentType componentType, AppViewModel2 appViewModel2, State selectState) {
        super(4);
        this.items = items;
        this.outer = componentsActivity;
        this.type = componentType;
        this.viewModel = appViewModel2;
        this.selectStateDelegate = selectState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope)scopeArg;
        int index = ((Number)indexArg).intValue();
        Composer emptyMarker3 = (Composer)composerArg;
        int changedFlags = ((Number)changedArg).intValue();
        // A zero in the scope's slot (mask 6) means the caller left its state undecided, so the
        // composer is asked: 4 marks it changed, 2 unchanged.
        if ((changedFlags & 6) == 0) {
            int scopeBits = ((ComposerImpl)emptyMarker3).changed(itemScope) ? 4 : 2;
            changedFlags |= scopeBits;
        }
        // The same check for the index in the next slot (mask 48): 32 if the index differs from
        // the last composition, 16 if it is the same.
        if ((changedFlags & 48) == 0) {
            int changedInt = ((ComposerImpl)emptyMarker3).changed(index) ? 32 : 16;
            changedFlags |= changedInt;
        }
        ComposerImpl composer = (ComposerImpl)emptyMarker3;
        // The body is skipped only when the masked flags equal 146 (for example 2 | 16 | 128,
        // every tracked bit reporting unchanged and bit 0 clear) and the composer is skipping; any
        // change or a non-skipping composer recomposes.
        if (((changedFlags & 147) != 146 || !composer.getSkipping())) {
            // List.get throws for an index outside items, so the item count given to the lazy list
            // must match this list.
            ComponentSortItem item = (ComponentSortItem)this.items.get(index);
            composer.startReplaceGroup(-2011008593);
            State selectStateDelegate = this.selectStateDelegate;
            // Reads the class constant; the value is not used.
            int componentsStability = ComponentsActivity.STABILITY;
            boolean selectMode = ((MultipleSelectState)selectStateDelegate.getValue()).isSelectMode;
            // Selection is tested with contains on the selected items, so it follows the item's
            // equality rather than its index.
            boolean selected = ((MultipleSelectState)this.selectStateDelegate.getValue()).selectedItems.contains(item);
            ComponentsActivity componentsActivity = this.outer;
            ComponentType componentType = this.type;
            composer.startReplaceGroup(5004770);
            // True when the view model differs from the one stored at the last composition, which
            // forces the toggle callback to be rebuilt around the new instance.
            boolean changedValue = composer.changedInstance(this.viewModel);
            AppViewModel2 appViewModel2 = this.viewModel;
            Object rememberedToggle = composer.rememberedValue();
            // Builds a new toggle callback only when changedValue is true or the slot holds
            // the Composer.Empty marker, then stores it; otherwise the stored instance
            // is reused.
            if (changedValue || rememberedToggle == Composer.Companion.getEmpty()) {
                ComponentModelToggleCallback toggleCallback = new ComponentModelToggleCallback(appViewModel2, 0);
                composer.updateRememberedValue(toggleCallback);
                rememberedToggle = toggleCallback;
            }
            Function2 function2 = (Function2)rememberedToggle;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedValue2 = composer.changedInstance(this.viewModel);
            AppViewModel2 appViewModel22 = this.viewModel;
            Object rememberedClick = composer.rememberedValue();
            // The same remember pattern for the click action; each group holds one slot, so these
            // two groups must stay in this order for the stored values to line up.
            if (changedValue2 || rememberedClick == Composer.Companion.getEmpty()) {
                ItemClickAction itemClickAction = new ItemClickAction(appViewModel22, 0);
                composer.updateRememberedValue(itemClickAction);
                rememberedClick = itemClickAction;
            }
            Function1 function1 = (Function1)rememberedClick;
            composer.endReplaceGroup();
            // Reads the class constant; the value is not used.
            int themeStability = ComposeThemeActivity.STABILITY;
            // renderItem receives this composer so its content belongs to the item's group; the
            // last argument is its changed-flags value.
            componentsActivity.renderItem(item, componentType, selectMode, selected, function2, function1, composer, 2097200);
            composer.endReplaceGroup();
        } else {
            // No reported change and skipping allowed, so the composer jumps past this group and
            // keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
