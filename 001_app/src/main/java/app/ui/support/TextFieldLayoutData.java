package app.ui.support;

/**
 * Holder for text field styling. All fields are final and set once, and density takes the last
 * constructor argument.
 */
public final class TextFieldLayoutData {
    public final ColorSet2 density;
    public final ComposeContext textDelegate;
    public final ComposableLambda backgroundColor;
    public final PainterState placeholderStyle;
    public final float cursorWidth;
    public final TransformSpec shape;
    public final PainterState textStyle;
    public final ComposableLambda cursorColor;
    public final ComposableLambda color;

    public TextFieldLayoutData(ComposeContext textDelegate, ComposableLambda color, PainterState textStyle, PainterState placeholderStyle, ComposableLambda backgroundColor, ComposableLambda cursorColor, float cursorWidth, TransformSpec transformSpec, ColorSet2 density) {
        this.textDelegate = textDelegate;
        this.color = color;
        this.textStyle = textStyle;
        this.placeholderStyle = placeholderStyle;
        this.backgroundColor = backgroundColor;
        this.cursorColor = cursorColor;
        this.cursorWidth = cursorWidth;
        this.shape = transformSpec;
        this.density = density;
    }
}
