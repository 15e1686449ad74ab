package app.ui.support;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Rounded-corner shapes (RoundedCornerShapeKt): defaultShape is the circle shape (50 percent corners),
 * createCornerShape the dp-sized rounded corners.
 */
public abstract class ShapeDefaults3 {
    public static final RoundedCornerShape defaultShape;

    static {
        // One 50 percent corner instance is shared by all four corners of the default shape.
        CornerSize fiftyPercentCornerVar = CornerSizeKt.CornerSize(50);
        defaultShape = new RoundedCornerShape(fiftyPercentCornerVar, fiftyPercentCornerVar, fiftyPercentCornerVar, fiftyPercentCornerVar);
    }

    public static final RoundedCornerShape createCornerShape(float v) {
        CornerSize absoluteCornerVar = ComposeBridges.dpCornerSize(v);
        return new RoundedCornerShape(absoluteCornerVar, absoluteCornerVar, absoluteCornerVar, absoluteCornerVar);
    }

    /**
     * Corners reach RoundedCornerShape in argument order, each with its own dp-sized CornerSize.
     */
    public static final RoundedCornerShape createCornerShape(float v, float v1, float v2, float v3) {
        return new RoundedCornerShape(ComposeBridges.dpCornerSize(v), ComposeBridges.dpCornerSize(v1), ComposeBridges.dpCornerSize(v2), ComposeBridges.dpCornerSize(v3));
    }
}
