/*
 * Single-method callback that returns a Modifier derived from another, given an animated flag.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;

public interface TransformFunction {
    Modifier transform(Modifier modifier, boolean animated);
}
