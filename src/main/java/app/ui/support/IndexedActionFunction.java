/*
 * Composable lambda over a ShortcutViewModel: type 0 runs EffectHelper2.applyShortcut and any
 * other type runs applyShortcutAlt, each with the composer and ComposeFlags.updateChangedFlags(1).
 */
package app.ui.support;

import androidx.compose.runtime.Composer;

public final class IndexedActionFunction implements Function2 {
    public final int type;
    public final ShortcutViewModel target;

    public IndexedActionFunction(ShortcutViewModel target, int i, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int flags = ComposeFlags.updateChangedFlags(1);
                EffectHelper2.applyShortcut(this.target, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = ComposeFlags.updateChangedFlags(1);
                EffectHelper2.applyShortcutAlt(this.target, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
