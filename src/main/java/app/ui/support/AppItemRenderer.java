/*
 * Renders one row of a lazily composed app list. invoke receives the item scope, the row index,
 * the composer and the caller's change flags, looks up the model at that index, and picks one of
 * three card layouts from the configured click action. Each branch reads the selection state and
 * the model's app info, run, idle and sound flags, description and badges, then hands them with
 * remembered callbacks to ComposeStateOwner.AppItemCard. The options branch first builds a menu
 * from the action's options and shows it through ComposeStateOwner.ActionMenu. Remembered values
 * are keyed on the view model, the shared UI state, the selection flag and the item state, so
 * callbacks are rebuilt only when one of those keys changes.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the item list, container config, view model and shared list UI state; invoke reads all
 * four on every call and never reassigns them.
 */
public final class AppItemRenderer extends LambdaBase implements Reducer4 {
    final List items;
    final BaseAppListFilterContainerConfig config;
    final FeatureFilterViewModel viewModel;
    /**
     * Typed as State so every getValue inside invoke sees the current selection set; the
     * constructor accepts a MutableState, but this class only reads it.
     */
    final State uiStateDelegate;

    public AppItemRenderer(List list, BaseAppListFilterContainerConfig baseAppListFilterContainerConfig, FeatureFilterViewModel featureFilterViewModel, MutableState mutableState) {
        super(4);
        this.items = list;
        this.config = baseAppListFilterContainerConfig;
        this.viewModel = featureFilterViewModel;
        this.uiStateDelegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changedFlags;
        ItemScope items = (ItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Parameter 0's change bits are empty, so the composer is asked: 4 marks the scope changed
        // and 2 unchanged. Bits the caller already set are kept as given.
        if ((intValue2 & 6) == 0) {
            changedFlags = intValue2 | (((ComposerImpl) emptyMarker3).changed(items) ? 4 : 2);
        } else {
            changedFlags = intValue2;
        }
        // The same test for the index, with 32 for changed and 16 for unchanged. Example: incoming
        // flags 0, same scope and a new index give 2 | 32 = 34.
        if ((intValue2 & 48) == 0) {
            changedFlags |= ((ComposerImpl) emptyMarker3).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composerImpl = (ComposerImpl) emptyMarker3;
        // The body is skipped only when the masked flags match the unchanged pattern and the
        // composer allows skipping; for the 34 above, 34 & 147 = 2, not 146, so the row is
        // recomposed.
        if (((changedFlags & 147) != 146 || !composerImpl.getSkipping())) {
            // Throws if the index is outside the list, so the list size and the item count given
            // to the lazy list must agree.
            AppUiModel appUiModel = (AppUiModel) this.items.get(intValue);
            composerImpl.startReplaceableGroup(1132087885);
            // Wrapping the model lets the remembered callbacks below read the latest model through
            // itemState even when they are not rebuilt.
            final MutableState itemState = SnapshotStateKt.rememberUpdatedState(appUiModel, composerImpl, 0);
            // The runtime type of the action picks the branch, and each branch opens its own
            // replaceable group, so each type keeps a separate slot layout.
            ClickAction clickAction = this.config.appItemConfig.clickAction;
            // The EMPTY marker is compared by identity to tell a slot that has never been written
            // from one holding a remembered value.
            EmptySlot empty = ComposerSlots.EMPTY;
            if (clickAction instanceof SwitchClickAction) {
                composerImpl.startReplaceableGroup(1132128184);
                FeatureFilterViewModel featureFilterViewModel = this.viewModel;
                composerImpl.startReplaceableGroup(-1633490746);
                // Keys are combined with | rather than || so every changed() call runs on each
                // composition; each call records a slot, and skipping one would shift the slot
                // order.
                boolean changed = composerImpl.changed(featureFilterViewModel) | composerImpl.changed(clickAction);
                Object rememberedValue = composerImpl.rememberedValue();
                // Rebuilds when any key changed or when the slot is still empty on first
                // composition; otherwise the stored lambda is reused.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new ComposeLambda2(3, this.viewModel, clickAction);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function2 function2 = (Function2) rememberedValue;
                composerImpl.endReplaceableGroup();
                // The membership test compares the model with the selected set by equals, reading
                // the shared state fresh each time.
                boolean contains = ((AppListUiState) this.uiStateDelegate.getValue()).selectedAppItems.contains(itemState.getValue());
                AppInfo appInfo = ((AppUiModel) itemState.getValue()).appInfo;
                boolean z = ((AppUiModel) itemState.getValue()).isRunning;
                boolean z2 = ((AppUiModel) itemState.getValue()).isIdle;
                boolean z3 = ((AppUiModel) itemState.getValue()).isPlayingSound;
                String description = ((AppUiModel) itemState.getValue()).description;
                composerImpl.startReplaceableGroup(-2041665687);
                // A null description produces no description slot at all rather than an empty one.
                ContentLambda rememberLambda = description == null ? null : AppLogger.rememberLambda(-375378114, new ComposeContentLambda2(description, 2), composerImpl);
                composerImpl.endReplaceableGroup();
                List list = ((AppUiModel) itemState.getValue()).badges;
                composerImpl.startReplaceableGroup(-1224400529);
                State settingsHolder = this.uiStateDelegate;
                FeatureFilterViewModel featureFilterViewModel2 = this.viewModel;
                boolean changed2 = composerImpl.changed(settingsHolder) | composerImpl.changed(featureFilterViewModel2) | composerImpl.changed(contains) | composerImpl.changed(itemState) | composerImpl.changed(function2);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    // Toggle callback of kind 1, bound to the view model, the selection flag, the
                    // switch handler and both state objects; because contains is a key, flipping
                    // the selection rebuilds it.
                    rememberedValue2 = new ToggleAction4(this.viewModel, contains, function2, this.uiStateDelegate, itemState, 1);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Provider2 provider2 = (Provider2) rememberedValue2;
                composerImpl.endReplaceableGroup();
                FeatureFilterViewModel featureFilterViewModel3 = this.viewModel;
                composerImpl.startReplaceableGroup(-1746271574);
                boolean changed3 = composerImpl.changed(featureFilterViewModel3) | composerImpl.changed(contains) | composerImpl.changed(itemState);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    // Second card callback, also of kind 1 in this branch, keyed only on the view
                    // model, the selection flag and the item state.
                    rememberedValue3 = new ItemListLoader(1, this.viewModel, itemState, contains);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                composerImpl.endReplaceableGroup();
                // Only this branch fills the final content slot, with a lambda over the switch
                // handler and the item state; the other branches pass null there.
                ComposeStateOwner.AppItemCard(appInfo, contains, z, z2, z3, provider2, (Provider2) rememberedValue3, list, rememberLambda, null, AppLogger.rememberLambda(-837249727, new ComposeLambda2(2, function2, itemState), composerImpl), composerImpl, 805306368, 6, 0);
                composerImpl.endReplaceableGroup();
            } else if (clickAction instanceof PlainClickAction) {
                composerImpl.startReplaceableGroup(1134075449);
                // The plain branch makes the same reads as the switch branch, but the raw click
                // action goes into the toggle callback, which uses kind 2.
                boolean contains2 = ((AppListUiState) this.uiStateDelegate.getValue()).selectedAppItems.contains(itemState.getValue());
                AppInfo appInfo2 = ((AppUiModel) itemState.getValue()).appInfo;
                boolean z4 = ((AppUiModel) itemState.getValue()).isRunning;
                boolean z5 = ((AppUiModel) itemState.getValue()).isIdle;
                boolean z6 = ((AppUiModel) itemState.getValue()).isPlayingSound;
                String description2 = ((AppUiModel) itemState.getValue()).description;
                composerImpl.startReplaceableGroup(-2041612215);
                ContentLambda rememberLambda2 = description2 == null ? null : AppLogger.rememberLambda(2069786439, new ComposeContentLambda2(description2, 3), composerImpl);
                composerImpl.endReplaceableGroup();
                List list2 = ((AppUiModel) itemState.getValue()).badges;
                composerImpl.startReplaceableGroup(-1224400529);
                State settingsHolder2 = this.uiStateDelegate;
                FeatureFilterViewModel featureFilterViewModel4 = this.viewModel;
                boolean changed4 = composerImpl.changed(settingsHolder2) | composerImpl.changed(featureFilterViewModel4) | composerImpl.changed(contains2) | composerImpl.changed(itemState) | composerImpl.changed(clickAction);
                Object rememberedValue4 = composerImpl.rememberedValue();
                if (changed4 || rememberedValue4 == empty) {
                    rememberedValue4 = new ToggleAction4(this.viewModel, contains2, clickAction, this.uiStateDelegate, itemState, 2);
                    composerImpl.updateRememberedValue(rememberedValue4);
                }
                Provider2 provider22 = (Provider2) rememberedValue4;
                composerImpl.endReplaceableGroup();
                FeatureFilterViewModel featureFilterViewModel5 = this.viewModel;
                composerImpl.startReplaceableGroup(-1746271574);
                boolean changed5 = composerImpl.changed(featureFilterViewModel5) | composerImpl.changed(contains2) | composerImpl.changed(itemState);
                Object rememberedValue5 = composerImpl.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ItemListLoader(2, this.viewModel, itemState, contains2);
                    composerImpl.updateRememberedValue(rememberedValue5);
                }
                composerImpl.endReplaceableGroup();
                // No trailing content here, unlike the switch branch.
                ComposeStateOwner.AppItemCard(appInfo2, contains2, z4, z5, z6, provider22, (Provider2) rememberedValue5, list2, rememberLambda2, null, null, composerImpl, 805306368, 0, 1024);
                composerImpl.endReplaceableGroup();
            } else if (clickAction instanceof OptionsClickAction) {
                composerImpl.startReplaceableGroup(1135496830);
                // Snapshot of the current model. The menu pieces below are keyed on it, so a new
                // model rebuilds them.
                final AppUiModel appUiModel2 = (AppUiModel) itemState.getValue();
                final OptionsClickAction optionsClickAction = (OptionsClickAction) clickAction;
                composerImpl.startReplaceableGroup(-1746271574);
                boolean changed6 = composerImpl.changed(clickAction) | composerImpl.changed(itemState) | composerImpl.changed(this.viewModel);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    // Selection handler keyed on the action, the item state and the view model;
                    // below it is wrapped into the menu's onItemSelected.
                    rememberedValue6 = new OptionSelectAction(clickAction, this.viewModel, itemState, 0);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                Function1 function1 = (Function1) rememberedValue6;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(547342139);
                // The Context is read from the composition local because each option title is a
                // function of it.
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.OooO0O0);
                composerImpl.startReplaceableGroup(5004770);
                boolean changed7 = composerImpl.changed(appUiModel2);
                Object rememberedValue7 = composerImpl.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    // The menu's title function, bound to the model snapshot and rebuilt only when
                    // that snapshot changes.
                    rememberedValue7 = new LambdaAction(appUiModel2, 10);
                    composerImpl.updateRememberedValue(rememberedValue7);
                }
                Function1 function12 = (Function1) rememberedValue7;
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(2009798596);
                Iterable iterable = optionsClickAction.options;
                // Presized from the option collection.
                ArrayList arrayList = new ArrayList(CollectionSizes.sizeOf(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Option4 option4 = (Option4) it.next();
                    String str = option4.id;
                    // Titles are resolved again on every composition; they are not remembered.
                    String resolve = (String) option4.title.invoke(context);
                    composerImpl.startReplaceableGroup(2009804307);
                    Pair2 pair2 = option4.action;
                    Pair2 pair22;
                    // An option without an action gets a null pair. Otherwise the pair keeps its
                    // first value, and its second value becomes a remembered run action bound to
                    // this model.
                    if (pair2 == null) {
                        pair22 = null;
                    } else {
                        Object firstValue = pair2.getFirstValue();
                        composerImpl.startReplaceableGroup(-1633490746);
                        boolean changedAction = composerImpl.changed(pair2) | composerImpl.changed(appUiModel2);
                        Object rememberedAction = composerImpl.rememberedValue();
                        if (changedAction || rememberedAction == empty) {
                            rememberedAction = new OptionRunAction(3, pair2, appUiModel2);
                            composerImpl.updateRememberedValue(rememberedAction);
                        }
                        Provider2 runAction = (Provider2) rememberedAction;
                        composerImpl.endReplaceableGroup();
                        pair22 = new Pair2(firstValue, runAction);
                    }
                    composerImpl.endReplaceableGroup();
                    arrayList.add(new OptionItem(str, resolve, null, null, pair22, 8));
                }
                composerImpl.endReplaceableGroup();
                composerImpl.startReplaceableGroup(5004770);
                boolean changedRef = composerImpl.changed(function1);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (changedRef || rememberedValue8 == empty) {
                    // Wraps the selection handler into the Function2 that is passed as the menu's
                    // onItemSelected, rebuilt only when that handler changes.
                    rememberedValue8 = new ActionDispatcher3(function1, 6);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                Function2 function22 = (Function2) rememberedValue8;
                composerImpl.endReplaceableGroup();
                Intrinsics.checkNotNullParameter(function12, "title");
                Intrinsics.checkNotNullParameter(function22, "onItemSelected");
                composerImpl.startReplaceableGroup(-927765654);
                composerImpl.startReplaceableGroup(-1633490746);
                boolean changedOptions = composerImpl.changed(optionsClickAction);
                // The menu state is keyed only on the options action and the model. The option
                // list built above is used only on first composition or when one of those keys
                // changes, so a title change alone does not reach it.
                boolean changedRef2 = composerImpl.changed(appUiModel2) | changedOptions;
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (changedRef2 || rememberedValue9 == empty) {
                    rememberedValue9 = new StubApkDialog(function12, null, arrayList, function22);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                StubApkDialog stubApkDialog = (StubApkDialog) rememberedValue9;
                composerImpl.endReplaceableGroup();
                composerImpl.endReplaceableGroup();
                // The same remembered menu object later serves as a key and an argument of the
                // card's toggle callback, so both refer to one instance.
                ComposeStateOwner.ActionMenu(stubApkDialog, composerImpl, 0);
                composerImpl.endReplaceableGroup();
                // Linear search for the first option whose id equals the model's selectedOptionId;
                // finding none, or a null selectedOptionId, leaves candidate null.
                Iterator it2 = iterable.iterator();
                Object candidate;
                while (true) {
                    if (!it2.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it2.next();
                    if (((Option4) candidate).id.equals(((AppUiModel) itemState.getValue()).selectedOptionId)) {
                        break;
                    }
                }
                Option4 option42 = (Option4) candidate;
                // Selection is read again from the shared state after the menu has been composed.
                boolean contains3 = ((AppListUiState) this.uiStateDelegate.getValue()).selectedAppItems.contains(itemState.getValue());
                AppInfo appInfo3 = ((AppUiModel) itemState.getValue()).appInfo;
                boolean z7 = ((AppUiModel) itemState.getValue()).isRunning;
                boolean z8 = ((AppUiModel) itemState.getValue()).isIdle;
                boolean z9 = ((AppUiModel) itemState.getValue()).isPlayingSound;
                String description3 = ((AppUiModel) itemState.getValue()).description;
                composerImpl.startReplaceableGroup(-2041555479);
                ContentLambda rememberLambda3 = description3 == null ? null : AppLogger.rememberLambda(-1446722458, new ComposeContentLambda2(description3, 4), composerImpl);
                composerImpl.endReplaceableGroup();
                // The selected option is shown on the card only when it is flagged
                // showOnAppListItem; otherwise the slot stays empty.
                if (option42 == null || !option42.showOnAppListItem) {
                    option42 = null;
                }
                composerImpl.startReplaceableGroup(-2041546092);
                ContentLambda rememberLambda4 = option42 == null ? null : AppLogger.rememberLambda(-1029699870, new ComposeContentLambda3(option42, 5), composerImpl);
                composerImpl.endReplaceableGroup();
                List list3 = ((AppUiModel) itemState.getValue()).badges;
                composerImpl.startReplaceableGroup(-1224400529);
                State settingsHolder3 = this.uiStateDelegate;
                FeatureFilterViewModel featureFilterViewModel6 = this.viewModel;
                boolean changed8 = composerImpl.changed(settingsHolder3) | composerImpl.changed(featureFilterViewModel6) | composerImpl.changed(contains3) | composerImpl.changed(itemState) | composerImpl.changed(stubApkDialog);
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (changed8 || rememberedValue10 == empty) {
                    // Toggle callback of kind 0, which receives the menu object instead of a click
                    // handler.
                    rememberedValue10 = new ToggleAction4(this.viewModel, contains3, stubApkDialog, this.uiStateDelegate, itemState, 0);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                Provider2 provider23 = (Provider2) rememberedValue10;
                composerImpl.endReplaceableGroup();
                FeatureFilterViewModel featureFilterViewModel7 = this.viewModel;
                composerImpl.startReplaceableGroup(-1746271574);
                boolean changed9 = composerImpl.changed(featureFilterViewModel7) | composerImpl.changed(contains3) | composerImpl.changed(itemState);
                Object rememberedValue11 = composerImpl.rememberedValue();
                if (changed9 || rememberedValue11 == empty) {
                    rememberedValue11 = new ItemListLoader(0, this.viewModel, itemState, contains3);
                    composerImpl.updateRememberedValue(rememberedValue11);
                }
                Provider2 provider24 = (Provider2) rememberedValue11;
                composerImpl.endReplaceableGroup();
                // The option slot goes in the tenth argument, and the final content slot is null,
                // as in the plain branch.
                ComposeStateOwner.AppItemCard(appInfo3, contains3, z7, z8, z9, provider23, provider24, list3, rememberLambda3, rememberLambda4, null, composerImpl, 0, 0, 1024);
                composerImpl.endReplaceableGroup();
            } else {
                // An unknown action type opens and closes its group before throwing, so group
                // nesting stays balanced up to the throw.
                composerImpl.startReplaceableGroup(-2041689003);
                composerImpl.endReplaceableGroup();
                throw new IllegalOperationException();
            }
            // Closes the row group opened before the branch; each branch has already closed its
            // own group.
            composerImpl.endReplaceableGroup();
        } else {
            // Inputs are unchanged and skipping is allowed, so the previous output for the whole
            // row is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
