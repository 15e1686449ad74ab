/*
 * Holds nine values fixed at construction: a modifier, three composable lambdas, two text styles,
 * a float, window insets and top app bar colors, with no behaviour of its own.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Holder for text field styling. All fields are final and set once, and density takes the last
 * constructor argument.
 */
public final class TextFieldLayoutData {
    public final TopAppBarColors density;
    public final Modifier textDelegate;
    public final ComposableLambda backgroundColor;
    public final TextStyle placeholderStyle;
    public final float cursorWidth;
    /**
     * Filled from the constructor's transformSpec parameter, not from a parameter of its own name.
     */
    public final WindowInsets shape;
    public final TextStyle textStyle;
    public final ComposableLambda cursorColor;
    public final ComposableLambda color;

    /**
     * Parameters follow a different order from the field declarations, so callers must match this
     * positional order; the float is stored as given, with no range check.
     */
    public TextFieldLayoutData(Modifier textDelegate, ComposableLambda color, TextStyle textStyle, TextStyle placeholderStyle, ComposableLambda backgroundColor, ComposableLambda cursorColor, float cursorWidth, WindowInsets transformSpec, TopAppBarColors density) {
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
