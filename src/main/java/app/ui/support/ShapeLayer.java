/*
 * Immutable description of a shape layer: a label, an id, four fill styles, two user-list
 * providers, a stroke width, a corner radius, a ratio, an item list and a visibility flag. create
 * builds a GradientStrokeContent from the message sink, the model layer and this description, and
 * leaves the animation state unused.
 */
package app.ui.support;

import java.util.ArrayList;

public final class ShapeLayer implements LayoutFactory {
    public final int cornerRadius;
    public final FillStyle stroke;
    public final ArrayList items;
    public final String label;
    public final FillStyle fill;
    public final FillStyle border;
    public final boolean visible;
    public final UserListProvider extra;
    public final UserListProvider gradient;
    public final int strokeWidth;
    public final FillStyle shadow;
    public final float ratio;
    public final int layerId;

    /**
     * The four FillStyle arguments map in order to fill, stroke, shadow and border, and the two
     * providers map to gradient and extra.
     */
    public ShapeLayer(String str, int i, FillStyle fillStyle, FillStyle fillStyle2, FillStyle fillStyle3, FillStyle fillStyle4, UserListProvider userListProvider, int i2, int i3, float f, ArrayList arrayList, UserListProvider userListProvider2, boolean z) {
        this.label = str;
        this.layerId = i;
        this.fill = fillStyle;
        this.stroke = fillStyle2;
        this.shadow = fillStyle3;
        this.border = fillStyle4;
        this.gradient = userListProvider;
        this.strokeWidth = i2;
        this.cornerRadius = i3;
        this.ratio = f;
        this.items = arrayList;
        this.extra = userListProvider2;
        this.visible = z;
    }

    @Override
    public final Drawable2 create(MessageSink messageSink, LottieAnimationState lottieAnimationState, ModelLayer layer) {
        return new GradientStrokeContent(messageSink, layer, this);
    }
}
