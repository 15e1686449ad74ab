/*
 * A composable content lambda that captures label parameters and, when invoked with a composer and
 * change flags, renders a styled label. Unless the composer can skip, it reads the error string
 * resource, applies minimum sizes to the modifier, wraps the theme's text unit, and calls
 * StyledLabelRenderer. It also passes an inner content lambda built from the same captured title,
 * selection, font, padding, slots and interaction source.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.R;

public final class StyledLabelContent implements Function2 {
    public final Modifier modifier;
    public final ComposeScope theme;
    public final String title;
    public final Function1 onSelect;
    public final boolean selected;
    public final PainterState shape;
    public final LabelTextStyle textStyle;
    public final LabelColors colors;
    /**
     * width and height go unchanged to the renderer.
     */
    public final int width;
    public final int height;
    public final SortKeyFactory fontFamily;
    public final ConfigProvider contentPadding;
    /**
     * The start and end slots are used only by the inner content lambda.
     */
    public final ComposableLambda slotStart;
    public final ComposableLambda slotEnd;
    public final ColorState interactionSource;

    public StyledLabelContent(Modifier modifier, ComposeScope theme, String title, Function1 onSelect, boolean selected, PainterState shape, LabelTextStyle textStyle, LabelColors colors, int width, int height, SortKeyFactory fontFamily, ConfigProvider contentPadding, ComposableLambda slotStart, ComposableLambda slotEnd, ColorState interactionSource) {
        this.modifier = modifier;
        this.theme = theme;
        this.title = title;
        this.onSelect = onSelect;
        this.selected = selected;
        this.shape = shape;
        this.textStyle = textStyle;
        this.colors = colors;
        this.width = width;
        this.height = height;
        this.fontFamily = fontFamily;
        this.contentPadding = contentPadding;
        this.slotStart = slotStart;
        this.slotEnd = slotEnd;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2, nothing changed, so the body may be skipped;
        // e.g. 2 gives changed false, while 0 or 3 always renders.
        int intValue = ((Number) obj2).intValue();
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if ((changed || !composerImpl.getSkipping())) {
            UiHelpers2.stringResource(R.string.default_error_message, composerImpl);
            float f = LabelSpacing.GAP;
            float f2 = LabelPadding.HORIZONTAL;
            float f3 = LabelPadding.VERTICAL;
            // Gives the caller's modifier a minimum width and height before it is handed to the
            // renderer; a larger label still grows past them.
            Modifier paddedModifier = LayoutModifiers.defaultMinSize(this.modifier, f2, f3);
            ComposeScope composeScope = this.theme;
            // The theme's packed text unit is wrapped and passed to the renderer.
            long j = composeScope.textUnit;
            TextUnitValue textUnitValue = new TextUnitValue(j);
            ColorState colorState = this.interactionSource;
            // The inner content is built from captured fields plus the theme and wrapped by
            // rememberLambda with this composer before the renderer receives it.
            StyledLabelRenderer.render(this.title, this.onSelect, paddedModifier, this.selected, false, this.shape, this.textStyle, this.colors, false, this.width, this.height, this.fontFamily, null, this.contentPadding, textUnitValue, AppLogger.rememberLambda(1451491557, new ContentLambda4(this.title, this.selected, this.fontFamily, this.contentPadding, this.slotStart, this.slotEnd, colorState, composeScope), composerImpl), composerImpl, 0, 196608, 4096);
        } else {
            // Skipping keeps the output of the previous composition for this group.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
