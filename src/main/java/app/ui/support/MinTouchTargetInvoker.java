/*
 * Captures one set of arguments to ControlRenderer.render so that invoking it with a Composer
 * replays that call; invoke forwards each captured value to the stored renderer.
 */
package app.ui.support;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/** Calls the renderer again with the captured arguments and updated change flags. */
public final class MinTouchTargetInvoker implements Function2 {
    public final boolean selected;
    public final InteractionSource interactionSource;
    public final Modifier onClick;
    public final ControlRenderer renderer;
    public final float size;
    public final ColorState colorState;
    public final ComposeScope composeScope;
    /**
     * changed is stored raw; the forced bit and interleaving are applied anew on every invoke,
     * leaving the stored value untouched.
     */
    public final int changed;
    public final int defaults;
    public final float spacing;
    public final boolean enabled;

    public MinTouchTargetInvoker(final ControlRenderer renderer, final boolean selected, final boolean enabled, final InteractionSource interactionSource, final Modifier onClick, final ComposeScope composeScope, final ColorState colorState, final float size, final float spacing, final int changed, final int defaults) {
        this.renderer = renderer;
        this.selected = selected;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.composeScope = composeScope;
        this.colorState = colorState;
        this.size = size;
        this.spacing = spacing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(final Object composerObj, final Object changedObj) {
        // A first argument that is not a Composer makes this cast throw; the second must be a
        // non-null Integer, since a null would make the getClass call throw NullPointerException.
        final Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Arguments go in constructor order. changed gets bit 0 forced on before interleaving, and
        // defaults is passed unchanged.
        renderer.render(selected, enabled, interactionSource,
                onClick, composeScope, colorState, size, spacing, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        // Unit.INSTANCE is returned whatever render did, so callers get no result from the
        // replayed call.
        return Unit.INSTANCE;
    }
}
