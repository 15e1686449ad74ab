/*
 * Composes one row of a lazy list of running apps. From the item scope, index, composer and change
 * flags, it looks up the app at that index and shows it inside AnimatedVisibility tied to
 * isCacheExpand. It skips the work and jumps to the group end when neither input changed and the
 * composer is skipping.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.runtime.Composer;
import java.util.List;

import now.fortuitous.thanos.process.v2.RunningAppState;

public final class RunningItemsContent extends LambdaBase implements Reducer4 {
    final List items;
    final ProcessManageState uiState;
    final Function1 onItemClick;

    public RunningItemsContent(List items, ProcessManageState uiState, Function1 onItemClick) {
        super(4);
        this.items = items;
        this.uiState = uiState;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object i, Object resolver, Object metadata) {
        int flags;
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int intValue = ((Number) i).intValue();
        Composer composer = (Composer) resolver;
        int intValue2 = ((Number) metadata).intValue();
        // The low flag bits 2 and 4 describe the item scope; when both are zero its state is
        // unknown, so the composer is asked, and 4 is recorded for changed or 2 for unchanged.
        if ((intValue2 & 6) == 0) {
            flags = intValue2 | (((ComposerImpl) composer).changed(itemScope) ? 4 : 2);
        } else {
            flags = intValue2;
        }
        // The index gets the same treatment in bits 16 and 32: 32 for changed, 16 for unchanged.
        if ((intValue2 & 48) == 0) {
            flags |= ((ComposerImpl) composer).changed(intValue) ? 32 : 16;
        }
        // Mask 147 keeps bit 1, the unchanged bits 2 and 16, and bit 128. Flags 146 match, so the
        // row may skip; flags 148, with the scope changed, give 144 and force a run.
        boolean shouldRun = (flags & 147) != 146;
        ComposerImpl session = (ComposerImpl) composer;
        if ((shouldRun || !session.getSkipping())) {
            // An index outside items throws from List.get.
            RunningAppState appState = (RunningAppState) this.items.get(intValue);
            session.startReplaceGroup(-927849820);
            ProcessManageState state = this.uiState;
            AnimatedVisibilityKt.AnimatedVisibility(state.isCacheExpand, null, null, null, null, (kotlin.jvm.functions.Function3) AppLogger.rememberLambda(-111726952, new RunningAppItemContent(appState, state, onItemClick, 1), session), session, 196608, 30);
            session.endReplaceGroup();
        } else {
            session.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
