package app.ui.support;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A shape: the outline for a size (packed compose Size), layout direction and density.
 */
public interface OutlineShape {
    Outline createOutline(long size, LayoutDirection layout, Density density);
}
