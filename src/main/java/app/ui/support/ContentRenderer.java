package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
public final class ContentRenderer implements Function2 {
    public final Modifier colors;
    public final ComposeScope callbacks;
    public final LayoutSpec layout;
    public final Function1 itemFormatter;
    public final ColorState modifier;
    public final boolean enabled;
    public final int width;
    public final String title;
    public final SpacingSpec spacing;
    public final PainterState shape;
    public final SortKeyFactory textStyle;
    public final int height;
    public final ComposableLambda startIcon;
    public final ComposableLambda endIcon;

    public ContentRenderer(String title, Function1 itemFormatter, Modifier colors, boolean enabled, PainterState shape,
            ComposableLambda startIcon, ComposableLambda endIcon, SortKeyFactory textStyle, SpacingSpec spacing,
            LayoutSpec layout, int width, int height, ColorState modifier, ComposeScope callbacks, int i) {
        this.title = title;
        this.itemFormatter = itemFormatter;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.textStyle = textStyle;
        this.spacing = spacing;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be an Composer and obj2 an Integer. A null or another type throws from the
        // cast or the unboxing. The integer's value is not used.
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every stored field is passed through unchanged. The last argument is always the result
        // of updateChangedFlags(102236161), whatever was passed in. The constructor's final int is
        // never stored.
        ContentRendering.render(this.title, this.itemFormatter, this.colors, this.enabled, this.shape, this.startIcon, this.endIcon, this.textStyle, this.spacing, this.layout, this.width, this.height, this.modifier, this.callbacks, emptyMarker3, RecomposeScopeImplKt.updateChangedFlags(102236161));
        // Always returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
