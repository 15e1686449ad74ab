/*
 * Draws a translucent overlay in the base color over a node's content to show hover, focus or
 * press, and launches a coroutine tied to this node when it is entered.
 */
package app.ui.support;

public final class InteractionEffect extends BaseNode implements LayoutDirectionAware {
    public boolean isFocused;
    public boolean isHovered;
    public boolean isPressed;
    public final InteractionFeed interactionSource;

    public InteractionEffect(InteractionFeed interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public final void draw(DrawScope2 scope) {
        scope.drawContent();
        boolean hovered = this.isHovered;
        DrawCanvas canvas = scope.drawScope;
        // Hover wins: it draws at 0.3 alpha and returns, so focus or press draw their 0.1 alpha
        // overlay only when not hovered. With no flag set, only the content is drawn.
        if (hovered) {
            DrawCanvas.drawRect(scope, ColorUtils.withAlpha(0.3F, ColorUtils.BASE_COLOR), 0L, canvas.getSize(), 0.0F, null, null, 122);
            return;
        }
        if (!this.isFocused && !this.isPressed) {
            return;
        }
        DrawCanvas.drawRect(scope, ColorUtils.withAlpha(0.1F, ColorUtils.BASE_COLOR), 0L, canvas.getSize(), 0.0F, null, null, 122);
    }

    @Override
    public final void onEnter() {
        CoroutineBuilders.launch(getCoroutineScope(), null, null, new TripleStateCoroutine(this, null), 3);
    }
}
