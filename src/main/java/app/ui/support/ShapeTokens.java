/*
 * Holds a shape-size constant, DEFAULT_SIZE, fixed at zero.
 */
package app.ui.support;

public abstract class ShapeTokens {
    public static final int DEFAULT_SIZE = 0;

    static {
        ShapeKind shape = ShapeKind.CornerExtraLarge;
    }
}
