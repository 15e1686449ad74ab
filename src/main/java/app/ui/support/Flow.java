package app.ui.support;

import androidx.compose.foundation.interaction.Interaction;

/**
 * Immutable holder of one long set at construction: a press interaction (compose's
 * PressInteraction.Press) at a packed offset.
 */
public final class Flow implements Interaction {
    public final long value;

    public Flow(long j) {
        this.value = j;
    }
}
