/*
 * Fixed style values for a bottom sheet: color roles, a top-rounded shape, drag handle size and
 * tonal elevation.
 */
package app.ui.support;

public abstract class BottomSheetDefaults {
    public final static ColorRole containerColor = ColorRole.SurfaceContainerLow;
    public final static ShapeKind shape = ShapeKind.CornerExtraLargeTop;
    public final static ColorRole contentColor = ColorRole.OnSurfaceVariant;
    /**
     * The drag handle is 4 high and 32 wide; the unit isn't set here.
     */
    public final static float dragHandleHeight = (float) 4.0;
    public final static float dragHandleWidth = (float) 32.0;
    public final static float tonalElevation = ElevationTokens.Level1;
}
