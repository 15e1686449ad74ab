/*
 * Function object that fills a LazyColumn for a process-management screen from a
 * ProcessManageState. Its one constructor fixes variant at 2, so invoke always takes the default
 * branch. That branch adds one top item, then up to three sections for running apps, background
 * apps and apps not running. Each section adds a sticky header followed by one item per list
 * element. A closing item is added only when loading has finished. The six stored lambdas are
 * handed to the item and header builders that render each part.
 */
package app.ui.support;


import androidx.compose.animation.EnterExitState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.ScrollState;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyListBuilder implements Function1 {
    public final int variant;
    public final Object model;
    public final Object provider;
    /**
     * Passed to the top item's builder, not to list rows.
     */
    public final Function1 itemBuilder;
    /**
     * Passed to the sticky header of the running-apps section.
     */
    public final Function1 headerBuilder;
    /**
     * Used by the row builders of both the running and the background sections.
     */
    public final Function1 footerBuilder;
    /**
     * Passed to the sticky header of the not-running section.
     */
    public final Object selection;
    /**
     * Used by the row builder of the not-running section.
     */
    public final Object expanded;

    /**
     * Fixes variant at 2. The fourth to sixth lambdas go to the background header, the not-running
     * header and the not-running rows.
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

    // variant 1 constructor: built nowhere, out of the build (notes/unbuilt-cases)

    // variant 0 constructor: built nowhere, out of the build (notes/unbuilt-cases)

    @Override
    public final Object invoke(Object obj) {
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
            // case 0: built nowhere, out of the build (notes/unbuilt-cases)
            // case 1: built nowhere, out of the build (notes/unbuilt-cases)
            default:
                // The receiver must be a LazyListScope; checkNotNullParameter throws if it is
                // null.
                LazyListScope composeLazyItemsState2 = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(composeLazyItemsState2, "$this$LazyColumn");
                ProcessManageState processManageState = (ProcessManageState) obj5;
                // The top item is added unconditionally, even when every list is empty.
                HeaderItemBuilder headerItemBuilder2 = new HeaderItemBuilder(18, processManageState, function13);
                composeLazyItemsState2.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1922190880, true, headerItemBuilder2));
                // An empty list adds neither a header nor rows, so that section disappears
                // entirely.
                if (!processManageState.runningAppStates.isEmpty()) {
                    // The trailing 0, 1 and 2 given to LazyStickyHeaderContent differ per section,
                    // so one header class serves all three.
                    LazyStickyHeaderContent lazyStickyHeaderContent = new LazyStickyHeaderContent(processManageState, function12, 0);
                    composeLazyItemsState2.stickyHeader(null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(-2072272487, true, lazyStickyHeaderContent));
                    List list5 = processManageState.runningAppStates;
                    int size4 = list5.size();
                    IndexedItemMapper5 indexedItemMapper5 = new IndexedItemMapper5(list5);
                    RunningAppsLazyItem runningAppsLazyItem = new RunningAppsLazyItem(list5, processManageState, function1);
                    // Compose's items(count, key, contentType, itemContent): keys are null and the
                    // mapper supplies content types. For example, three running apps give a sticky
                    // header and three rows.
                    composeLazyItemsState2.items(size4, null, indexedItemMapper5, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, runningAppsLazyItem));
                }
                List list6 = processManageState.runningAppStatesBg;
                if (!list6.isEmpty()) {
                    LazyStickyHeaderContent lazyStickyHeaderContent2 = new LazyStickyHeaderContent(processManageState, (Function1) obj4, 1);
                    composeLazyItemsState2.stickyHeader(null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(941034498, true, lazyStickyHeaderContent2));
                    int size5 = list6.size();
                    ContentTypeMapper contentTypeMapper = new ContentTypeMapper(list6);
                    RunningItemsContent sectionItemContent = new RunningItemsContent(list6, processManageState, function1);
                    composeLazyItemsState2.items(size5, null, contentTypeMapper, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, sectionItemContent));
                }
                List list7 = processManageState.appsNotRunning;
                if (!list7.isEmpty()) {
                    LazyStickyHeaderContent lazyStickyHeaderContent3 = new LazyStickyHeaderContent(processManageState, (Function1) obj3, 2);
                    composeLazyItemsState2.stickyHeader(null, null, (Function4) ComposableLambdaKt.composableLambdaInstance(1714076449, true, lazyStickyHeaderContent3));
                    int size6 = list7.size();
                    SectionItemKeys sectionItemKeys = new SectionItemKeys(list7);
                    AppItemComposable appItemComposable = new AppItemComposable(list7, processManageState, (Function1) obj2);
                    composeLazyItemsState2.items(size6, null, sectionItemKeys, (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, appItemComposable));
                }
                // With one running app, no background or idle apps and loading finished, the scope
                // receives: top item, header, one row, closing item.
                if (!processManageState.isLoading) {
                    composeLazyItemsState2.item(null, null, FooterPlaceholderBuilder.INSTANCE);
                }
                // Unit is the Function1 result; all output goes through the scope.
                return unit;
        }
    }
}
