package app.ui.support;

/**
 * Width bounds. The For variants take a LayoutDirectionKind.
 */
public interface MeasureProvider {

    float getMaxWidthFor(LayoutDirectionKind tryInReverse);

    float getMinWidth();

    float getMinWidthFor(LayoutDirectionKind tryInReverse);

    float getMaxWidth();

}
