/*
 * Declares one callback that computes a long from an easing, two long inputs and a layout
 * direction.
 */
package app.ui.support;


import androidx.compose.animation.core.Easing;
import androidx.compose.ui.unit.LayoutDirection;
public interface LongResolver {
    long resolve(Easing easing, long primary, LayoutDirection layoutDirection, long secondary);
}
