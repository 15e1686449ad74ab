package app.ui.support;


import androidx.compose.animation.EnterExitState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import java.util.List;

/**
 * One Function1 holding three bodies chosen by variant. Each constructor fixes variant and fills
 * the shared fields, so a field's type depends on the variant. For example, provider is a
 * ComposableNavigator for variant 0 but a Function1 for variants 1 and 2.
 */
public final class LazyListBuilder implements Function1 {
    public final int variant;
    public final Object model;
    public final Object provider;
    public final Function1 itemBuilder;
    public final Function1 headerBuilder;
    public final Function1 footerBuilder;
    public final Object selection;
    public final Object expanded;

    /**
     * Variant 2, the process list. All six callbacks are stored, and expanded holds the last one
     * as a Function1.
     */
    public LazyListBuilder(ProcessManageState processManageState, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16) {
        this.variant = 2;
        this.model = processManageState;
        this.itemBuilder = function1;
        this.headerBuilder = function12;
        this.footerBuilder = function13;
        this.provider = function14;
        this.selection = function15;
        this.expanded = function16;
    }

    /**
     * Variant 1, the running-apps list. expanded holds a ValueWritable whose value is the
     * licence state (a LicenseState.Status).
     */
    public LazyListBuilder(RunningAppsUiState runningAppsUiState, ValueWritable valueWritable, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15) {
        this.variant = 1;
        this.model = runningAppsUiState;
        this.expanded = valueWritable;
        this.itemBuilder = function1;
        this.headerBuilder = function12;
        this.footerBuilder = function13;
        this.provider = function14;
        this.selection = function15;
    }

    /**
     * Variant 0, the offset for a navigation change. selection holds a SettingsHolder whose value
     * is a List of entries.
     */
    public LazyListBuilder(ScrollState scrollState, ComposableNavigator composableNavigator, Function1 function1, Function1 function12, Function1 function13, SettingsHolder settingsHolder, ValueWritable valueWritable) {
        this.variant = 0;
        this.model = scrollState;
        this.provider = composableNavigator;
        this.itemBuilder = function1;
        this.headerBuilder = function12;
        this.footerBuilder = function13;
        this.selection = settingsHolder;
        this.expanded = valueWritable;
    }

    @Override
    public final Object invoke(Object obj) {
        ItemUpdate itemUpdate;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.expanded;
        Object obj3 = this.selection;
        Object obj4 = this.provider;
        Function1 function1 = this.footerBuilder;
        Function1 function12 = this.headerBuilder;
        Object obj5 = this.model;
        Function1 function13 = this.itemBuilder;
        // variant picks which of the three lambda bodies runs
        switch (this.variant) {
            case 0:
                OffsetState offsetState = (OffsetState) obj;
                // Only entries present in the selection list get a computed offset. Any other
                // entry gets Visible/GONE with no offset.
                if (((List) ((SettingsHolder) obj3).getValue()).contains(offsetState.first())) {
                    String str = ((NavBackStackEntry) offsetState.first()).entryId;
                    ScrollState scrollState = (ScrollState) obj5;
                    // An id not yet in scrollState is seeded with 0 and starts from 0.
                    int indexOf = scrollState.indexOf(str);
                    float f = 0.0f;
                    if (indexOf >= 0) {
                        f = scrollState.values[indexOf];
                    } else {
                        scrollState.put(str, 0.0f);
                    }
                    // The offset moves only when the two entries differ. A pop in progress or a
                    // true expanded flag steps back by 1, otherwise forward by 1. Example: first
                    // stored at 3.0 with no pop leads to 4.0 for second.
                    if (!Intrinsics.areEqual(((NavBackStackEntry) offsetState.second()).entryId, ((NavBackStackEntry) offsetState.first()).entryId)) {
                        if (((Boolean) ((MutableState) ((ComposableNavigator) obj4).isPopInProgress).getValue()).booleanValue() || ((Boolean) ((ValueWritable) obj2).getValue()).booleanValue()) {
                            f -= 1.0f;
                        } else {
                            f += 1.0f;
                        }
                    }
                    // Written under the second entry's id even when both ids match, so that value
                    // is rewritten unchanged.
                    scrollState.put(((NavBackStackEntry) offsetState.second()).entryId, f);
                    itemUpdate = new ItemUpdate((EnterExitState) function13.invoke(offsetState), (ExitState) function12.invoke(offsetState), f, (ConditionalContent) function1.invoke(offsetState));
                } else {
                    itemUpdate = new ItemUpdate(EnterExitState.Visible, ExitState.GONE);
                }
                return itemUpdate;
            case 1:
                ComposeLazyItemsState composeLazyItemsState = (ComposeLazyItemsState) obj;
                Intrinsics.checkNotNullParameter(composeLazyItemsState, "$this$LazyColumn");
                ValueWritable valueWritable = (ValueWritable) obj2;
                // With settings disabled, a placeholder item is emitted before the header.
                if (!((LicenseState.Status) valueWritable.getValue()).activated) {
                    ComposeLazyItemsState.setItemsContent(composeLazyItemsState, ListPlaceholderBuilder.INSTANCE);
                }
                RunningAppsUiState runningAppsUiState = (RunningAppsUiState) obj5;
                HeaderItemBuilder headerItemBuilder = new HeaderItemBuilder(17, runningAppsUiState, function13);
                // The header is always added. Sections follow in a fixed order: running,
                // background, then not running.
                ComposeLazyItemsState.setItemsContent(composeLazyItemsState, new ComposableContent(1110514756, headerItemBuilder, true));
                // Each section adds its sticky header and items only when its list is non-empty.
                if (!runningAppsUiState.runningAppStates.isEmpty()) {
                    StickyHeaderContent stickyHeaderContent = new StickyHeaderContent(runningAppsUiState, function12, 0);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState, new ComposableContent(1226348194, stickyHeaderContent, true));
                    boolean z = ((LicenseState.Status) valueWritable.getValue()).activated;
                    List list2 = runningAppsUiState.runningAppStates;
                    // With settings disabled, every section list goes through
                    // CollectionUtils2.limit with 2.
                    if (!z) {
                        list2 = CollectionUtils2.limit(list2, 2);
                    }
                    int size = list2.size();
                    IndexedItemMapper3 indexedItemMapper3 = new IndexedItemMapper3(list2);
                    GroupItemContent groupItemContent = new GroupItemContent(list2, runningAppsUiState, function1);
                    composeLazyItemsState.addItems(size, null, indexedItemMapper3, new ComposableContent(-632812321, groupItemContent, true));
                }
                List list3 = runningAppsUiState.runningAppStatesBg;
                if (!list3.isEmpty()) {
                    // The background header takes provider cast to Function1, which holds only in
                    // variants 1 and 2.
                    StickyHeaderContent stickyHeaderContent2 = new StickyHeaderContent(runningAppsUiState, (Function1) obj4, 1);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState, new ComposableContent(668364131, stickyHeaderContent2, true));
                    if (!((LicenseState.Status) valueWritable.getValue()).activated) {
                        list3 = CollectionUtils2.limit(list3, 2);
                    }
                    int size2 = list3.size();
                    IndexedItemMapper indexedItemMapper = new IndexedItemMapper(list3);
                    GroupItemContent2 groupItemContent2 = new GroupItemContent2(list3, runningAppsUiState, function1);
                    composeLazyItemsState.addItems(size2, null, indexedItemMapper, new ComposableContent(-632812321, groupItemContent2, true));
                }
                List list4 = runningAppsUiState.appsNotRunning;
                if (!list4.isEmpty()) {
                    ComposeContentLambda4 composeContentLambda4 = new ComposeContentLambda4(runningAppsUiState, 4);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState, new ComposableContent(110380068, composeContentLambda4, true));
                    if (!((LicenseState.Status) valueWritable.getValue()).activated) {
                        list4 = CollectionUtils2.limit(list4, 2);
                    }
                    int size3 = list4.size();
                    ListItemKeys listItemKeys = new ListItemKeys(list4);
                    // Not-running rows receive selection as their callback, not itemBuilder's
                    // sibling callbacks.
                    ListItemContent listItemContent = new ListItemContent(list4, (Function1) obj3);
                    composeLazyItemsState.addItems(size3, null, listItemKeys, new ComposableContent(-632812321, listItemContent, true));
                }
                return unit;
            default:
                ComposeLazyItemsState composeLazyItemsState2 = (ComposeLazyItemsState) obj;
                Intrinsics.checkNotNullParameter(composeLazyItemsState2, "$this$LazyColumn");
                // Same three sections as variant 1, but the lists are never passed through limit.
                ProcessManageState processManageState = (ProcessManageState) obj5;
                HeaderItemBuilder headerItemBuilder2 = new HeaderItemBuilder(18, processManageState, function13);
                ComposeLazyItemsState.setItemsContent(composeLazyItemsState2, new ComposableContent(1922190880, headerItemBuilder2, true));
                if (!processManageState.runningAppStates.isEmpty()) {
                    LazyStickyHeaderContent lazyStickyHeaderContent = new LazyStickyHeaderContent(processManageState, function12, 0);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState2, new ComposableContent(-2072272487, lazyStickyHeaderContent, true));
                    List list5 = processManageState.runningAppStates;
                    int size4 = list5.size();
                    IndexedItemMapper5 indexedItemMapper5 = new IndexedItemMapper5(list5);
                    RunningAppsLazyItem runningAppsLazyItem = new RunningAppsLazyItem(list5, processManageState, function1);
                    composeLazyItemsState2.addItems(size4, null, indexedItemMapper5, new ComposableContent(-632812321, runningAppsLazyItem, true));
                }
                List list6 = processManageState.runningAppStatesBg;
                if (!list6.isEmpty()) {
                    LazyStickyHeaderContent lazyStickyHeaderContent2 = new LazyStickyHeaderContent(processManageState, (Function1) obj4, 1);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState2, new ComposableContent(941034498, lazyStickyHeaderContent2, true));
                    int size5 = list6.size();
                    ContentTypeMapper contentTypeMapper = new ContentTypeMapper(list6);
                    SectionItemContent sectionItemContent = new SectionItemContent(list6, processManageState, function1);
                    composeLazyItemsState2.addItems(size5, null, contentTypeMapper, new ComposableContent(-632812321, sectionItemContent, true));
                }
                List list7 = processManageState.appsNotRunning;
                if (!list7.isEmpty()) {
                    LazyStickyHeaderContent lazyStickyHeaderContent3 = new LazyStickyHeaderContent(processManageState, (Function1) obj3, 2);
                    ComposeLazyItemsState.addStickyItems(composeLazyItemsState2, new ComposableContent(1714076449, lazyStickyHeaderContent3, true));
                    int size6 = list7.size();
                    SectionItemKeys sectionItemKeys = new SectionItemKeys(list7);
                    // Not-running rows here use expanded, the last constructor callback.
                    AppItemComposable appItemComposable = new AppItemComposable(list7, processManageState, (Function1) obj2);
                    composeLazyItemsState2.addItems(size6, null, sectionItemKeys, new ComposableContent(-632812321, appItemComposable, true));
                }
                // The footer placeholder is appended last, and only once loading has finished.
                if (!processManageState.isLoading) {
                    ComposeLazyItemsState.setItemsContent(composeLazyItemsState2, FooterPlaceholderBuilder.INSTANCE);
                }
                return unit;
        }
    }
}
