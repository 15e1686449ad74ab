/*
 * A placement callback that positions up to five pre-measured pieces inside a scope given to
 * invoke, using the stored width, height, offset and optional margin. first and second go at the
 * origin. third is horizontally centred between a left amount from readAll and a right amount from
 * readWithContext, with its top offset above height. fourth sits at the bottom-left, and fifth is
 * placed only when extra is present.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class LayoutPlacer implements Function1 {
    public final IntSize first;
    public final IntSize second;
    public final IntSize third;
    public final int width;
    public final StreamReader alignment;
    public final ListQueryable parent;
    public final int height;
    public final int offset;
    public final IntSize fourth;
    public final ScrollBoundsTracker extra;
    public final IntSize fifth;
    public final Integer margin;

    public LayoutPlacer(IntSize intSize, IntSize intSize2, IntSize intSize3, int i, StreamReader streamReader, ListQueryable listQueryable, int i2, int i3, IntSize intSize4, ScrollBoundsTracker fallbackGetter, IntSize intSize5, Integer num) {
        this.first = intSize;
        this.second = intSize2;
        this.third = intSize3;
        this.width = i;
        this.alignment = streamReader;
        this.parent = listQueryable;
        this.height = i2;
        this.offset = i3;
        this.fourth = intSize4;
        this.extra = fallbackGetter;
        this.fifth = intSize5;
        this.margin = num;
    }

    @Override
    public final Object invoke(Object obj) {
        // Places first and second at the origin; only first is placed without animation.
        PlaceableBase placeable = (PlaceableBase) obj;
        PlaceableBase.placeNoAnimation(placeable, this.first, 0, 0);
        placeable.placeWithAlpha(this.second, 0, 0, 0.0f);
        IntSize third = this.third;
        int i = third.width;
        // i2 is the horizontal room left once third's width is taken from the total width.
        int i2 = this.width - i;
        // Both alignment reads receive parent and its layout direction, so the two amounts can
        // differ between left-to-right and right-to-left layouts.
        MeasureScope measureScope = this.parent;
        IntSize intSize = third;
        // x = (readAll + width - third.width - readWithContext) / 2. For example, width 100,
        // third.width 40, readAll 10 and readWithContext 4 give (10 + 60 - 4) / 2 = 33. y is
        // height minus offset.
        placeable.placeWithAlpha(intSize, (this.alignment.readAll(measureScope, measureScope.getLayoutDirection()) + i2 - this.alignment.readWithContext(measureScope, measureScope.getLayoutDirection())) / 2, (this.height - this.offset), 0.0f);
        IntSize fourth = this.fourth;
        int i3 = fourth.height;
        // Bottom-aligns fourth at x 0.
        placeable.placeWithAlpha(fourth, 0, (this.height - i3), 0.0f);
        ScrollBoundsTracker fallbackGetter = this.extra;
        // fifth is placed only when extra is set; margin must then be non-null or checkNotNull
        // throws.
        if (fallbackGetter != null) {
            Integer num = this.margin;
            Intrinsics.checkNotNull(num);
            int intValue = num.intValue();
            // fifth's x comes from extra.offsetLeft and its top sits margin pixels above height;
            // for example, height 200 and margin 48 put it at y 152.
            placeable.placeWithAlpha(this.fifth, fallbackGetter.offsetLeft, (this.height - intValue), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
