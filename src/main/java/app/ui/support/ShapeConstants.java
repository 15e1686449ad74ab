/*
 * Offers two public names for one rectangle shape, fixed when the class loads.
 */
package app.ui.support;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/**
 * The shape the composables pass to LayoutModifiers.background when they draw a plain colour
 * fill: the rectangle, which is what Modifier.background uses when no shape is given. Callers
 * name it DEFAULT_SHAPE (RunningProcessScreens, AboutPageContent) or defaultShape (AppItemRow2).
 */
public final class ShapeConstants {
    public static final Shape DEFAULT_SHAPE = RectangleShapeKt.getRectangleShape();
    /**
     * The same object as DEFAULT_SHAPE, so either name draws identically.
     */
    public static final Shape defaultShape = DEFAULT_SHAPE;

    private ShapeConstants() {
    }
}
