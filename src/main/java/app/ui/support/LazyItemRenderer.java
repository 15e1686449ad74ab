/*
 * Renders one row of a Compose lazy list. For each index it reads the RuleInfoWrapper at that
 * position and draws an AppInfoCard that receives the import action. It skips the work when the
 * composer reports nothing changed.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import java.util.List;

public final class LazyItemRenderer extends LambdaBase implements Reducer4 {

    final List items;
    final Function1 importAction;

    public LazyItemRenderer(List items, Function1 importAction) {
        super(4);
        this.items = items;
        this.importAction = importAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the caller left the scope's change bits unset, the composer decides: 4 if the scope
        // changed, else 2. The index bits use 32 or 16 the same way.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changed(index) ? 32 : 16;
        }
        // Example: changedFlags 0 with scope and index unchanged gives dirty 2 | 16 = 18. Since 18
        // & 147 is not 146, the card is still composed.
        if (((dirty & 147) != 146 || !composerImpl.getSkipping())) {
            RuleInfoWrapper item = (RuleInfoWrapper) this.items.get(index);
            composerImpl.startReplaceGroup(1295047412);
            ShortcutStubs.AppInfoCard(item, this.importAction, composerImpl, 0);
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
