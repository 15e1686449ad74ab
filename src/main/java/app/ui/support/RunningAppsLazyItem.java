/*
 * Compose lazy-list item lambda that renders one running-app row. For the index the list supplies,
 * it looks up the RunningAppState in items and shows it inside AnimatedVisibility, driven by the
 * state's isRunningExpand flag. The four invoke arguments are the item scope, the index, the
 * composer and the changed bitmask, and the bitmask is completed from the composer's change
 * tracking so unchanged rows can be skipped.
 */
package app.ui.support;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

import now.fortuitous.thanos.process.v2.RunningAppState;

public final class RunningAppsLazyItem extends LambdaBase implements Reducer4 {
    final List items;
    final kotlin.jvm.functions.Function1 onRunningItemClick;
    final ProcessManageState state;

    public RunningAppsLazyItem(List items, ProcessManageState state, kotlin.jvm.functions.Function1 onRunningItemClick) {
        super(4);
        this.items = items;
        this.state = state;
        this.onRunningItemClick = onRunningItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer emptyMarker3 = (Composer) obj3;
        int changed = ((Number) obj4).intValue();
        // When the caller left the scope bits (mask 6) unset, this records 4 if the scope changed
        // or 2 if it did not.
        if ((changed & 6) == 0) {
            if (((ComposerImpl) emptyMarker3).changed(itemScope)) {
                changed |= 4;
            } else {
                changed |= 2;
            }
        }
        // The index bits in mask 48 are filled the same way: 32 means the index changed and 16
        // means it did not.
        if ((changed & 48) == 0) {
            changed |= ((ComposerImpl) emptyMarker3).changed(index) ? 32 : 16;
        }
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        // The masked value equals 146 only when bits 2 (scope unchanged), 16 (index unchanged) and
        // 128 are set and bit 1 is clear, and only then, while the composer is skipping, is the
        // whole group skipped.
        if (((changed & 147) != 146 || !composer.getSkipping())) {
            RunningAppState item = (RunningAppState) this.items.get(index);
            ComposerImpl composer2 = (ComposerImpl) emptyMarker3;
            composer2.startReplaceableGroup(-1312431418);
            ProcessManageState processState = this.state;
            // The row content is remembered through AppLogger.rememberLambda under a fixed key and
            // receives the item, the shared state and the click callback.
            androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(processState.isRunningExpand, null, null, null, null, (kotlin.jvm.functions.Function3) AppLogger.rememberLambda(451362436, new RunningAppItemContent(item, processState, this.onRunningItemClick, 0), composer2), composer2, 196608, 30);
            composer2.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
