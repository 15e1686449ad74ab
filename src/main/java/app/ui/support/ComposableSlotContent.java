/*
 * Implements a two-argument composable callback that renders a slotted component from a style and
 * the fixed content, colour, size and shape values given at construction. When recomposition
 * cannot be skipped, it wraps the trailing, body and dismiss content in remembered lambdas, builds
 * or reuses a style callback, and passes everything to QueryUtils.renderSlots. Otherwise it skips
 * the whole group and keeps the earlier output.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableSlotContent implements Function2 {

    public final SlotStyle style;

    public final float paddingStart;
    public final float paddingEnd;
    public final long backgroundColor;
    public final long contentColor;
    public final float elevation;
    public final float borderWidth;

    public final ComposableSlot leadingContent;
    public final ComposableSlot trailingContent;
    public final ComposableSlot labelContent;
    public final ComposableSlot dismissContent;
    public final ComposableSlot iconContent;

    public final boolean enabled;
    public final SlotShape shape;

    public ComposableSlotContent(
            SlotStyle style,
            ComposableSlot leadingContent,
            ComposableSlot trailingContent,
            float paddingStart,
            float paddingEnd,
            boolean enabled,
            SlotShape shape,
            long backgroundColor,
            long contentColor,
            float elevation,
            float borderWidth,
            ComposableSlot iconContent,
            ComposableSlot labelContent,
            ComposableSlot dismissContent) {
        this.style = style;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.iconContent = iconContent;
        this.labelContent = labelContent;
        this.dismissContent = dismissContent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // Only the low two bits of the change flags matter here, and the value 2 is the one
        // pattern that means nothing changed. For example, changed = 2 gives 2 & 3 = 2, so
        // parametersChanged is false; changed = 3 or 0 gives 3 or 0, so it is true.
        boolean parametersChanged = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) $composer;
        // The body runs when the caller reports a change or when the composer is not in skipping
        // mode. A skipping composer with unchanged input takes the else branch.
        if ((parametersChanged || !composer.getSkipping())) {
            // The style's first state is read once here and passed to renderSlots after the
            // wrapped lambdas are built.
            SlotState first = this.style.first;
            // Each slot lambda is remembered under its own fixed integer key through the composer.
            // The three keys must stay distinct so each wrapper keeps its own remembered entry.
            ComposableSlot trailing = ComposableLambdas.rememberLambda(
                    -519581786, new ComposeFloat(this.trailingContent, this.paddingStart),
                    composer);
            ComposableSlot body = ComposableLambdas.rememberLambda(
                    -815624571,
                    new DrawFunction(
                            this.style, this.paddingStart, this.paddingEnd,
                            this.enabled,
                            this.shape,
                            this.backgroundColor,
                            this.contentColor,
                            this.elevation,
                            this.borderWidth, this.iconContent, this.labelContent),
                    composer);
            // The dismiss wrapper receives the style as well as the dismiss content. The leading
            // content is not wrapped at all and is passed straight to renderSlots.
            ComposableSlot dismiss = ComposableLambdas.rememberLambda(
                    -1111667356, new ComposeLambda2(4, this.dismissContent, this.style),
                    composer);
            // The callback is remembered and only rebuilt when the style changes.
            boolean styleChanged = composer.changed(this.style);
            Object styleCallback = composer.rememberedValue();
            // The empty sentinel means the slot has never been written, so the first composition
            // always builds the callback.
            if (styleChanged || styleCallback == Composer.Companion.getEmpty()) {
                styleCallback = new StyleCallback(this.style, 16);
                composer.updateRememberedValue(styleCallback);
            }
            // Argument order matters. Leading, trailing, body and dismiss content come first, then
            // the callback cast to Provider2, the style's first state, the composer and the
            // constant flag value.
            QueryUtils.renderSlots(
                    this.leadingContent,
                    trailing,
                    body,
                    dismiss,
                    (Provider2) styleCallback,
                    first,
                    composer,
                    3504);
        } else {
            // Skipping ends the group without running the body, so nothing is remembered or
            // rendered on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
