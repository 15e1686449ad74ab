/*
 * Declares a single conversion from a TwoWayConverter to a SpanResolver.
 */
package app.ui.support;

import androidx.compose.animation.core.TwoWayConverter;

public interface NodeModifier {
    SpanResolver adapt(TwoWayConverter type);
}
