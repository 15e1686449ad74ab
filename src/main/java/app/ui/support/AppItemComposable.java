/*
 * Draws one item of a lazy list: the index picks an AppInfo from $items, and that item's content
 * is wrapped in AnimatedVisibility, shown or hidden by the shared state's isNotRunningExpand flag,
 * with the click callback handed on to the item content.
 */
package app.ui.support;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import github.tornaco.android.thanos.core.pm.AppInfo;

import java.util.List;


public final class AppItemComposable extends LambdaBase implements Reducer4 {
    final List $items;
    final ProcessManageState $state$inlined;
    final kotlin.jvm.functions.Function1 $onNotRunningItemClick$inlined;

    public AppItemComposable(List list, ProcessManageState processManageState, kotlin.jvm.functions.Function1 function1) {
        super(4);
        this.$items = list;
        this.$state$inlined = processManageState;
        this.$onNotRunningItemClick$inlined = function1;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
        int intValue = ((Number) indexArg).intValue();
        Composer emptyMarker3 = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // When the caller has not settled the scope bits, the composer is asked: 4 marks the scope
        // as changed and 2 as unchanged; the index uses 32 and 16 the same way.
        if ((intValue2 & 6) == 0) {
            intValue2 = intValue2 | (((ComposerImpl) emptyMarker3).changed(itemScope) ? 4 : 2);
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= ((ComposerImpl) emptyMarker3).changed(intValue) ? 32 : 16;
        }
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        // Work is skipped only when the masked flags equal 146, for example an unchanged scope (2)
        // and index (16) with bit 128 set, and the composer also allows skipping.
        if (((intValue2 & 147) != 146 || !composer.getSkipping())) {
            AppInfo appInfo = (AppInfo) this.$items.get(intValue);
            composer.startReplaceGroup(-1503692908);
            AnimatedVisibilityKt.AnimatedVisibility(this.$state$inlined.isNotRunningExpand, null, null, null, null, (kotlin.jvm.functions.Function3) AppLogger.rememberLambda(1540358316, new HeaderItemBuilder(19, appInfo, this.$onNotRunningItemClick$inlined), composer), composer, 196608, 30);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
