/*
 * Compose item-content lambda for a lazy list of components: for each index it decides from the
 * changed flags whether to recompose or skip, looks up the item, reads the multi-select state,
 * remembers two view-model callbacks and hands everything to the activity's renderItem. The
 * remembered callbacks are rebuilt only when the view model instance changes, so items keep the
 * same callback objects across recompositions.
 */
package app.ui.support;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;
import github.tornaco.thanos.module.component.manager.redesign.ComponentsActivity;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentItemsLambda extends LambdaBase implements Reducer4 {
    final /* synthetic */ List items;
    final /* synthetic */ AppViewModel2 viewModel;
    final /* synthetic */ State selectStateDelegate;
    final /* synthetic */ ComponentsActivity componentsActivity;
    final /* synthetic */ ComponentType type;

    public ComponentItemsLambda(List items, ComponentsActivity componentsActivity, ComponentType componentType, AppViewModel2 appViewModel2, State valueWritable) {
        super(4);
        this.items = items;
        this.componentsActivity = componentsActivity;
        this.type = componentType;
        this.viewModel = appViewModel2;
        this.selectStateDelegate = valueWritable;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int flags;
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer emptyMarker3 = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // When the 6 mask of the changed flags is clear the caller has not said whether the scope
        // changed, so the composer is asked, giving 4 for changed and 2 for unchanged.
        char scopeBits = 2;
        if ((changedFlags & 6) == 0) {
            if (((ComposerImpl) emptyMarker3).changed(itemScope)) {
                scopeBits = 4;
            }
            flags = changedFlags | scopeBits;
        } else {
            flags = changedFlags;
        }
        // Likewise for the index under the 48 mask, filled with 32 when it changed and 16 when
        // not.
        if ((changedFlags & 48) == 0) {
            flags |= ((ComposerImpl) emptyMarker3).changed(index) ? 32 : 16;
        }
        // Skipping needs the 147 mask to read exactly 146 and the composer to be skipping;
        // otherwise the body runs. With changedFlags 0 and nothing changed, flags become 18, 18 &
        // 147 is 18, so the body runs.
        if (((flags & 147) != 146 || !((ComposerImpl) emptyMarker3).getSkipping())) {
            // The index comes from the lazy list and must lie within items, or List.get throws.
            ComponentSortItem componentSortItem = (ComponentSortItem) this.items.get(index);
            ((ComposerImpl) emptyMarker3).startReplaceGroup(-196072365);
            int stable = ComponentsActivity.stableFlags;
            boolean selectMode = ((MultipleSelectState) this.selectStateDelegate.getValue()).isSelectMode;
            boolean contains = ((MultipleSelectState) this.selectStateDelegate.getValue()).selectedItems.contains(componentSortItem);
            AppViewModel2 appViewModel2 = this.viewModel;
            ComponentsActivity componentsActivity = this.componentsActivity;
            ComponentType componentType = this.type;
            ((ComposerImpl) emptyMarker3).startReplaceGroup(5004770);
            boolean viewModelChanged = ((ComposerImpl) emptyMarker3).changedInstance(appViewModel2);
            Object rememberedToggle = ((ComposerImpl) emptyMarker3).rememberedValue();
            Object multiFunction2 = Composer.Companion.getEmpty();
            // The remembered slot holds the empty sentinel on first composition; a new view model
            // instance also forces a fresh callback, otherwise the stored one is reused.
            if (viewModelChanged || rememberedToggle == multiFunction2) {
                ComponentModelToggleCallback componentModelToggleCallback = new ComponentModelToggleCallback(appViewModel2, 1);
                ((ComposerImpl) emptyMarker3).updateRememberedValue(componentModelToggleCallback);
                rememberedToggle = componentModelToggleCallback;
            }
            Function2 itemCallback = (Function2) rememberedToggle;
            ((ComposerImpl) emptyMarker3).endReplaceGroup();
            ((ComposerImpl) emptyMarker3).startReplaceGroup(5004770);
            boolean viewModelChanged2 = ((ComposerImpl) emptyMarker3).changedInstance(appViewModel2);
            Object rememberedClick = ((ComposerImpl) emptyMarker3).rememberedValue();
            if (viewModelChanged2 || rememberedClick == multiFunction2) {
                rememberedClick = new ItemClickAction(appViewModel2, 1);
                ((ComposerImpl) emptyMarker3).updateRememberedValue(rememberedClick);
            }
            Function1 unaryFunction = (Function1) rememberedClick;
            ((ComposerImpl) emptyMarker3).endReplaceGroup();
            int themeStable = ComposeThemeActivity.themeStableFlags;
            componentsActivity.renderItem(componentSortItem, componentType, selectMode, contains, itemCallback, unaryFunction, emptyMarker3, 2097200);
            ((ComposerImpl) emptyMarker3).endReplaceGroup();
        } else {
            ((ComposerImpl) emptyMarker3).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
