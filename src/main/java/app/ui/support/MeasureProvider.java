package app.ui.support;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Width bounds. The For variants take a LayoutDirection.
 */
public interface MeasureProvider {

    float getMaxWidthFor(LayoutDirection tryInReverse);

    float getMinWidth();

    float getMinWidthFor(LayoutDirection tryInReverse);

    float getMaxWidth();

}
