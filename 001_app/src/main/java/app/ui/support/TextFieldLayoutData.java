package app.ui.support;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Holder for text field styling. All fields are final and set once, and density takes the last
 * constructor argument.
 */
public final class TextFieldLayoutData {
    public final ColorSet2 density;
    public final Modifier textDelegate;
    public final ComposableLambda backgroundColor;
    public final TextStyle placeholderStyle;
    public final float cursorWidth;
    public final TransformSpec shape;
    public final TextStyle textStyle;
    public final ComposableLambda cursorColor;
    public final ComposableLambda color;

    public TextFieldLayoutData(Modifier textDelegate, ComposableLambda color, TextStyle textStyle, TextStyle placeholderStyle, ComposableLambda backgroundColor, ComposableLambda cursorColor, float cursorWidth, TransformSpec transformSpec, ColorSet2 density) {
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
