/*
 * Stores the arguments of one of three composable calls and replays them when invoked with a
 * Composer and a changed value. kind picks the call: 0 draws an ImageVector icon, 1 draws a
 * Painter icon, and any other value shows a ClickableLabel; target and owner are cast to whatever
 * that call needs.
 */
package app.ui.support;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class BoundAction implements Function2 {
    public final int kind;
    public final Object target;
    public final String name;
    public final Object owner;
    public final long delay;
    public final int flags;
    public final int index;

    /**
     * For the icon calls, kind 0 needs an ImageVector target and kind 1 a Painter, matching the
     * casts in invoke.
     */
    public BoundAction(Object target, String name, Modifier owner, long delay, int flags, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.name = name;
        this.owner = owner;
        this.delay = delay;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Always sets kind to 2, which invoke sends to the ClickableLabel branch, with a Function2
     * target and a Provider2 owner.
     */
    public BoundAction(String name, long delay, Function2 target, Provider2 owner, int flags, int index) {
        this.kind = 2;
        this.name = name;
        this.delay = delay;
        this.target = target;
        this.owner = owner;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // In every branch, changed is only checked for null by getClass; the flags passed on come
        // from the stored flags field, not from changed.
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                int i = this.flags;
                // The low bit of flags is set before it is passed through updateChangedFlags.
                IconComposables.vectorIcon((ImageVector) this.target, this.name, (Modifier) this.owner, this.delay, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), this.index);
                return Unit.INSTANCE;
            case 1:
                ((Integer) changed).getClass();
                int i2 = this.flags;
                IconComposables.painterIcon((Painter) this.target, this.name, (Modifier) this.owner, this.delay, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i2 | 1), this.index);
                return Unit.INSTANCE;
            default:
                ((Integer) changed).getClass();
                String str = this.name;
                long j = this.delay;
                Function2 function2 = (Function2) this.target;
                Provider2 provider2 = (Provider2) this.owner;
                int i3 = this.flags;
                ComposeUtils3.ClickableLabel(str, j, function2, provider2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.index);
                return Unit.INSTANCE;
        }
    }
}
