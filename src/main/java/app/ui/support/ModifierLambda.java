/*
 * Captures a modifier, two sizes, a gravity and a weight so that a later invoke with a composer
 * can hand them to ModifierContent.render.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ModifierLambda implements Lambda2 {
    public final Modifier modifier;
    public final long minSize;
    public final long maxSize;
    public final int gravity;
    public final float weight;

    /**
     * The changed argument is not stored. invoke always recomputes the flags.
     */
    public ModifierLambda(Modifier modifier, long minSize, long maxSize, int gravity, float weight, int changed) {
        this.modifier = modifier;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.gravity = gravity;
        this.weight = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from ChangedFlags.update(1) on every call; the incoming Integer argument
        // is only cast, so its value never affects rendering.
        int flags = ChangedFlags.update(1);
        int gravity = this.gravity;
        float weight = this.weight;
        ModifierContent.render(this.modifier, this.minSize, this.maxSize, gravity, weight, composer, flags);
        // Rendering happens as a side effect on the composer, so the return value carries nothing.
        return Unit.INSTANCE;
    }
}
