package app.ui.support;


import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.List;

import app.ui.support.mc3;
import app.ui.support.xc3;

/**
 * Renders one list row: looks up the item by index and draws it with the current select mode and
 * selected flag.
 */
public final class ComponentListItemContent extends LambdaBase implements Reducer4 {
    final List items;
    final ComponentsActivity outer;
    final State selectStateDelegate;
    final ComponentType type;
    final AppViewModel2 viewModel;

    public ComponentListItemContent(List list, ComponentsActivity componentsActivity, ComponentType componentType, AppViewModel2 appViewModel2, ValueWritable selectState) {
        super(4);
        this.items = list;
        this.outer = componentsActivity;
        this.type = componentType;
        this.viewModel = appViewModel2;
        this.selectStateDelegate = selectState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.OooO00o itemScope = (androidx.compose.foundation.lazy.OooO00o)obj;
        int intValue = ((Number)obj2).intValue();
        Composer emptyMarker3 = (Composer)obj3;
        int intValue2 = ((Number)obj4).intValue();
        // When bits 1-2 are both clear, the composer check on itemScope fills them in with 4 or 2.
        if ((intValue2 & 6) == 0) {
            int i = ((ComposerImpl)emptyMarker3).OooO0oO(itemScope) ? 4 : 2;
            intValue2 |= i;
        }
        // Same for the index in bits 4-5, using 32 or 16.
        if ((intValue2 & 48) == 0) {
            int changedInt = ((ComposerImpl)emptyMarker3).OooO0o0(intValue) ? 32 : 16;
            intValue2 |= changedInt;
        }
        ComposerImpl composer = (ComposerImpl)emptyMarker3;
        // The body runs unless bits 1, 4 and 7 are set and bit 0 is clear (147 = 1+2+16+128, 146 =
        // 2+16+128).
        if (((intValue2 & 147) != 146 || !composer.getSkipping())) {
            ComponentSortItem item = (ComponentSortItem)this.items.get(intValue);
            composer.startReplaceGroup(-2011008593);
            State selectStateDelegate = this.selectStateDelegate;
            // Reads the class constant; the value is not used.
            int componentsStability = ComponentsActivity.STABILITY;
            boolean selectMode = ((MultipleSelectState)selectStateDelegate.getValue()).selectMode;
            boolean selected = ((MultipleSelectState)this.selectStateDelegate.getValue()).selectedItems.contains(item);
            ComponentsActivity componentsActivity = this.outer;
            ComponentType componentType = this.type;
            composer.startReplaceGroup(5004770);
            boolean changedValue = composer.changedInstance(this.viewModel);
            AppViewModel2 appViewModel2 = this.viewModel;
            Object obj5 = composer.rememberedValue();
            // Builds a new Function2FileTagItem only when changedValue is true or the slot holds
            // the Composer.Empty marker, then stores it; otherwise the stored instance
            // is reused.
            if (changedValue || obj5 == Composer.Companion.getEmpty()) {
                Function2FileTagItem function2fileTagItem = new Function2FileTagItem(appViewModel2, 0);
                composer.updateRememberedValue(function2fileTagItem);
                obj5 = function2fileTagItem;
            }
            xc3 function2 = (xc3)obj5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            boolean changedValue2 = composer.changedInstance(this.viewModel);
            AppViewModel2 appViewModel22 = this.viewModel;
            Object obj6 = composer.rememberedValue();
            // Same pattern for ItemClickAction, in its own group, so the two stored lambdas keep a
            // fixed order.
            if (changedValue2 || obj6 == Composer.Companion.getEmpty()) {
                ItemClickAction itemClickAction = new ItemClickAction(appViewModel22, 0);
                composer.updateRememberedValue(itemClickAction);
                obj6 = itemClickAction;
            }
            mc3 function1 = (mc3)obj6;
            composer.endReplaceGroup();
            // Reads the class constant; the value is not used.
            int themeStability = ComposeThemeActivity.STABILITY;
            componentsActivity.renderItem(item, componentType, selectMode, selected, function2, function1, composer, 2097200);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
