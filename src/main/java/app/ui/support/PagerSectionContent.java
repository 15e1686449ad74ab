/*
 * Chooses between two composable content blocks by kind, which each constructor fixes. Kind 0
 * draws a sticky header: a full-width, surface-coloured column with an optional switch bar, then a
 * padded row holding the filter header, sort bar and, when non-empty, the options filter, each
 * wired to the view model by remembered handlers. Kind 1 draws one horizontal-pager page, looking
 * its item list up through two states and showing it in a grid. The four Object fields mean
 * different things per kind, so each branch's casts rely on the matching constructor.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.Map;

public final class PagerSectionContent implements Reducer4 {
    /**
     * 0 selects the sticky-header content and any other value the pager page.
     */
    public final int kind;
    /**
     * Kind 0: state holding the AppListUiState the header reads; kind 1: state handed to the grid
     * item lambda and compared by equality.
     */
    public final MutableState items;
    /**
     * Kind 0: the Android Context passed to the switch title; kind 1: state holding a Map from
     * page key to item list.
     */
    public final Object context;
    /**
     * Kind 0: the FeatureFilterViewModel behind every action handler; kind 1: state holding the
     * List of page keys, indexed by page number.
     */
    public final Object source;
    /**
     * Kind 0: the filter container config; kind 1: the SyncController captured by the grid item
     * lambda.
     */
    public final Object state;

    /**
     * mutableValue must hold an AppListUiState, or the header's casts fail when it composes.
     */
    public PagerSectionContent(BaseAppListFilterContainerConfig config, Context context, FeatureFilterViewModel viewModel, MutableState mutableValue) {
        this.kind = 0;
        this.state = config;
        this.context = context;
        this.source = viewModel;
        this.items = mutableValue;
    }

    /**
     * mutableValue2 must hold a Map and mutableValue3 a List, because the pager branch casts them
     * on every page.
     */
    public PagerSectionContent(MutableState mutableValue, SyncController syncController, MutableState mutableValue2, MutableState mutableValue3) {
        this.kind = 1;
        this.items = mutableValue;
        this.state = syncController;
        this.context = mutableValue2;
        this.source = mutableValue3;
    }

    /**
     * Arguments arrive as receiver scope, index, composer and changed flags, and each branch casts
     * them, so a wrong type throws ClassCastException; the result is always Unit.
     */
    @Override
    public final Object invoke(Object instanceFactory, Object parametersHolder, Object state, Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ItemScope stickyHeader = (ItemScope) instanceFactory;
                ((Number) parametersHolder).intValue();
                Composer composer = (Composer) state;
                // The index argument is read and dropped; only these flags decide whether the
                // group may be skipped.
                int changedFlags = ((Number) value).intValue();
                Checks.checkNotNullParameter(stickyHeader, "$this$stickyHeader");
                // Mask 0x81 keeps bits 7 and 0: flags 0x80 give 128 and allow skipping, while 0x81
                // or 0 fall through to a full compose.
                ComposerImpl skippedComposer;
                // Nothing changed and the composer may skip: jump over the whole group
                if ((changedFlags & 0x81) == 128 && (skippedComposer = (ComposerImpl) composer).isSkipping()) {
                    skippedComposer.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    Modifier fullWidth = SizeKt.fillMaxWidth(companion, 1.0f);
                    ThemeConfig currentSurfaceColor = ColorSchemeKt.getLocalColorScheme();
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The background is the surface colour consumed from the colour-scheme
                    // composition local, drawn with a rectangle shape.
                    Modifier background = LayoutModifiers.background(fullWidth, ((FrameTiming) composerImpl.consume(currentSurfaceColor)).surfaceColor, CoroutineLauncher.rectangleShape);
                    ColumnPolicy columnPolicy = ComposeRemember.remember(LayoutArrangement.top, SharedConstants2.VERTICAL_MIN, composer, 0);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ActivityNavigator.materializeModifier(composer, background);
                    LayoutNodeHost.INSTANCE.getClass();
                    kotlin.jvm.functions.Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // While inserting, a new layout node is built from the constructor; on
                    // recomposition the node already in the slot table is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 saverFunction3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each setter writes one property of the current node in turn: measure policy,
                    // composition locals, key hash, then modifier.
                    NodeUpdater.set(columnPolicy, composer, saverFunction3);
                    kotlin.jvm.functions.Function2 saverFunction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(localMap, composer, saverFunction);
                    kotlin.jvm.functions.Function2 saverFunction2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is pushed only on insert or when it differs from the remembered
                    // copy, which spares a node update on every recomposition.
                    if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, saverFunction2);
                    }
                    kotlin.jvm.functions.Function2 saverFunction4 = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(columnModifier, composer, saverFunction4);
                    BaseAppListFilterContainerConfig baseAppListFilterContainerConfig = (BaseAppListFilterContainerConfig) this.state;
                    SwitchBarConfig switchBarConfig = baseAppListFilterContainerConfig.switchBarConfig;
                    composerImpl.startReplaceGroup(1068009283);
                    // Empty marks a slot that has never been written, so each remember block below
                    // computes its value on first composition.
                    Object companion2 = Composer.Companion.getEmpty();
                    if (switchBarConfig != null) {
                        EnqueueActions.prepare(0, composer);
                        composerImpl.startReplaceGroup(5004770);
                        boolean configChanged = composerImpl.changed(switchBarConfig);
                        Object rememberedState = composerImpl.rememberedValue();
                        // The checked state is rebuilt from isChecked whenever an unequal
                        // switchBarConfig arrives, so a new config discards any toggled value.
                        if (configChanged || rememberedState == companion2) {
                            rememberedState = SnapshotStateKt.mutableStateOf(switchBarConfig.isChecked, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(rememberedState);
                        }
                        ValueHolder checkedState = (MutableState) rememberedState;
                        composerImpl.endReplaceGroup();
                        // The title is produced from the constructor's Context and the current
                        // checked value, so it changes with each toggle.
                        Boolean bool = (Boolean) checkedState.getValue();
                        bool.booleanValue();
                        String str = (String) switchBarConfig.title.invoke((Context) this.context, bool);
                        // The description is built from a value consumed from a composition local
                        // rather than from the stored context.
                        Object currentContext = composerImpl.consume(AndroidCompositionLocals_androidKt.OooO0O0);
                        String str2 = (String) baseAppListFilterContainerConfig.featureDescription.invoke(currentContext);
                        boolean booleanValue = ((Boolean) checkedState.getValue()).booleanValue();
                        Modifier horizontalPadding = LayoutModifiers.padding(companion, 16, 0.0f);
                        composerImpl.startReplaceGroup(-1633490746);
                        // The non-short-circuit | makes both changed calls run, since each records
                        // its argument in a slot; the callback is rebuilt if either input differs.
                        boolean anyChanged = composerImpl.changed(switchBarConfig) | composerImpl.changed(checkedState);
                        Object rememberedCallback = composerImpl.rememberedValue();
                        if (anyChanged || rememberedCallback == companion2) {
                            rememberedCallback = new LambdaDispatcher(5, switchBarConfig, checkedState);
                            composerImpl.updateRememberedValue(rememberedCallback);
                        }
                        Function1 function1 = (Function1) rememberedCallback;
                        composerImpl.endReplaceGroup();
                        ComposeUtils2.SwitchBar(horizontalPadding, booleanValue, str, str2, function1, composer, 6, 0);
                    }
                    composerImpl.endReplaceGroup();
                    Modifier fullWidthRow = SizeKt.fillMaxWidth(companion, 1.0f);
                    float f = 16;
                    float f2 = 8;
                    Modifier rowPadding = LayoutModifiers.padding(fullWidthRow, f, f2);
                    RowPolicy rowPolicy = RowPolicyFactory.remember(LayoutArrangement.start, SharedConstants2.HORIZONTAL_MIN, composer, 0);
                    int i = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ActivityNavigator.materializeModifier(composer, rowPadding);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeConstructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composer, saverFunction3);
                    NodeUpdater.set(rowLocalMap, composer, saverFunction);
                    if (composerImpl.getInserting() || !Checks.areEqual(composerImpl.rememberedValue(), i)) {
                        composerImpl.updateRememberedValue(i); composerImpl.apply(i, saverFunction2);
                    }
                    NodeUpdater.set(rowModifier, composer, saverFunction4);
                    // Compact holds when the item type is a CompactItemType; it picks the smaller
                    // spacers and is passed to every header piece.
                    boolean compact = baseAppListFilterContainerConfig.appItemConfig.itemType instanceof CompactItemType;
                    ValueHolder uiState = this.items;
                    AppListUiState appListUiState = (AppListUiState) uiState.getValue();
                    composerImpl.startReplaceGroup(5004770);
                    FeatureFilterViewModel featureFilterViewModel = (FeatureFilterViewModel) this.source;
                    boolean viewModelChanged = composerImpl.changedInstance(featureFilterViewModel);
                    Object rememberedHandler = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedHandler == companion2) {
                        // Handlers 0 to 3 are separate AppListActionHandler objects over the same
                        // view model, rebuilt only when the view model instance changes.
                        rememberedHandler = new AppListActionHandler(featureFilterViewModel, 0);
                        composerImpl.updateRememberedValue(rememberedHandler);
                    }
                    Function1 onAction = (Function1) rememberedHandler;
                    composerImpl.endReplaceGroup();
                    AppActions.FilterHeader(appListUiState, onAction, compact, composer, 0);
                    // Compact gives a spacer of 8, otherwise 16; the second spacer makes the same
                    // choice with the condition negated.
                    UiHelpers2.ContentBox(composer, LayoutModifiers.size(companion, compact ? f2 : f));
                    // Sort mode, tool items and reverse flag are each read from the state again,
                    // as separate reads of its current value.
                    AppSortMode appSort = ((AppListUiState) uiState.getValue()).appSort;
                    List list = ((AppListUiState) uiState.getValue()).sortToolItems;
                    boolean z = ((AppListUiState) uiState.getValue()).sortReverse;
                    composerImpl.startReplaceGroup(5004770);
                    boolean viewModelChanged2 = composerImpl.changedInstance(featureFilterViewModel);
                    Object rememberedHandler2 = composerImpl.rememberedValue();
                    if (viewModelChanged2 || rememberedHandler2 == companion2) {
                        rememberedHandler2 = new AppListActionHandler(featureFilterViewModel, 1);
                        composerImpl.updateRememberedValue(rememberedHandler2);
                    }
                    Function1 function12 = (Function1) rememberedHandler2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(5004770);
                    boolean viewModelChanged3 = composerImpl.changedInstance(featureFilterViewModel);
                    Object rememberedHandler3 = composerImpl.rememberedValue();
                    if (viewModelChanged3 || rememberedHandler3 == companion2) {
                        rememberedHandler3 = new AppListActionHandler(featureFilterViewModel, 2);
                        composerImpl.updateRememberedValue(rememberedHandler3);
                    }
                    Function1 function13 = (Function1) rememberedHandler3;
                    composerImpl.endReplaceGroup();
                    TimeUtils.SortBar(appSort, list, z, function12, function13, compact, composer, 0);
                    UiHelpers2.ContentBox(composer, LayoutModifiers.size(companion, !compact ? f : f2));
                    // The options filter is drawn only for a non-empty options list; the group
                    // lets its slots appear and vanish together.
                    composerImpl.startReplaceGroup(-709848430);
                    if (!((AppListUiState) uiState.getValue()).optionsFilterItems.isEmpty()) {
                        AppListUiState appListUiState3 = (AppListUiState) uiState.getValue();
                        composerImpl.startReplaceGroup(5004770);
                        boolean viewModelChanged4 = composerImpl.changedInstance(featureFilterViewModel);
                        Object rememberedHandler4 = composerImpl.rememberedValue();
                        if (viewModelChanged4 || rememberedHandler4 == companion2) {
                            rememberedHandler4 = new AppListActionHandler(featureFilterViewModel, 3);
                            composerImpl.updateRememberedValue(rememberedHandler4);
                        }
                        Function1 function14 = (Function1) rememberedHandler4;
                        composerImpl.endReplaceGroup();
                        AppActions.OptionsFilter(appListUiState3, function14, compact, composer, 0);
                    }
                    // Neither the column nor the row node started above is ended before this call.
                    HashCombiner.closeGroups(composerImpl, false, true, true);
                }
                return unit;
            default:
                // The receiver is the pager scope and the integer argument is the page number; the
                // flags are read and dropped.
                PageScope HorizontalPager = (PageScope) instanceFactory;
                int intValue = ((Number) parametersHolder).intValue();
                Composer composer2 = (Composer) state;
                ((Number) value).intValue();
                Checks.checkNotNullParameter(HorizontalPager, "$this$HorizontalPager");
                // The page number indexes the key list and the key picks that page's items from
                // the map: with keys [a, b, c], page 2 reads map.get(c). A page past the end of
                // the key list throws IndexOutOfBoundsException.
                List list2 = (List) ((Map) ((MutableState) this.context).getValue()).get(((List) ((MutableState) this.source).getValue()).get(intValue));
                // A key absent from the map yields an empty list, so the grid still renders.
                if (list2 == null) {
                    list2 = Collections3.EMPTY;
                }
                List list3 = list2;
                // The grid gets column spec 80 and fills all space, and only the last content
                // padding value is non-zero, at 32.
                GridColumns gridColumns = new GridColumns(80);
                Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                float f3 = 32;
                Padding contentPadding = LayoutModifiers.paddingValues(0.0f, 0.0f, 0.0f, f3);
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                composerImpl2.startReplaceGroup(-1746271574);
                // The item lambda is rebuilt when the page list changes by identity, the items
                // state by equality or the controller by identity; the | operator keeps all three
                // checks running.
                boolean listChanged = composerImpl2.changedInstance(list3);
                MutableState mutableValue2 = this.items;
                boolean itemsChanged = listChanged | composerImpl2.changed(mutableValue2);
                SyncController syncController = (SyncController) this.state;
                boolean anyChanged2 = itemsChanged | composerImpl2.changedInstance(syncController);
                Object rememberedContent = composerImpl2.rememberedValue();
                if (anyChanged2 || rememberedContent == Composer.Companion.getEmpty()) {
                    rememberedContent = new UiLambda(list3, mutableValue2, 19, syncController);
                    composerImpl2.updateRememberedValue(rememberedContent);
                }
                Function1 function15 = (Function1) rememberedContent;
                composerImpl2.endReplaceGroup();
                // Only the columns, modifier, padding and content lambda are set; the remaining
                // arguments are null or false.
                FabCallback.Grid(gridColumns, fillElement, null, contentPadding, false, null, null, null, false, null, function15, composerImpl2, 3120, 0, 1012);
                return unit;
        }
    }
}
