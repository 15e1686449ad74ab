package app.ui.support;

public abstract class ShapeDefaults3 {
    public static final TargetHolder defaultShape;

    static {
        // One 50 percent corner instance is shared by all four corners of the default shape.
        FiftyPercentCorner fiftyPercentCornerVar = new FiftyPercentCorner(50);
        defaultShape = new TargetHolder(fiftyPercentCornerVar, fiftyPercentCornerVar, fiftyPercentCornerVar, fiftyPercentCornerVar);
    }

    public static final TargetHolder createCornerShape(float v) {
        AbsoluteCorner absoluteCornerVar = new AbsoluteCorner(v);
        return new TargetHolder(absoluteCornerVar, absoluteCornerVar, absoluteCornerVar, absoluteCornerVar);
    }

    /**
     * Corners reach TargetHolder in argument order, each with its own AbsoluteCorner.
     */
    public static final TargetHolder createCornerShape(float v, float v1, float v2, float v3) {
        return new TargetHolder(new AbsoluteCorner(v), new AbsoluteCorner(v1), new AbsoluteCorner(v2), new AbsoluteCorner(v3));
    }
}
