package app.ui.support;

// -------------------------------------------
// FAB
// -------------------------------------------
public abstract class FabDefaults {
    public static final float size;
    public static final float miniSize;
    public static final float expandedSize;

    public static final ShapeKind shape;
    public static final ColorRole containerColor;
    public static final ColorRole contentColor;

    static {
        ColorRole errorRole = ColorRole.Error;
        containerColor = ColorRole.PrimaryContainer;
        contentColor = ColorRole.OnPrimaryContainer;
        // All fields are final and set only here, so they are fixed at class load.
        size = (float) 48.0;
        miniSize = (float) 38.0;
        // Expanded size reuses size, so both are 48 and change together; mini is 38.
        expandedSize = size;
        shape = ShapeKind.CornerFull;
    }
}
