/*
 * A single static constant, computed once when the class loads; because the class is abstract, it
 * cannot be instantiated directly.
 */
package app.ui.support;

import androidx.compose.ui.node.TouchBoundsExpansion;

/**
 * The default GestureHandler.getDefaultDuration() returns: compose's TouchBoundsExpansion.None
 * (no expansion of the touch bounds on any side), packed as a long.
 */
public abstract class DurationDefaults {
    public static final long DEFAULT = TouchBoundsExpansion.Companion.pack$ui_release(0, 0, 0, 0, false);
}
