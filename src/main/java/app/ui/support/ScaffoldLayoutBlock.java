/*
 * Places the scaffold's already measured slot placeables into a row scope, using captured sizes,
 * paddings and an offset fraction. invoke reads the optional item through the shared ObjectRef and
 * picks one of two arrangements. With an item, the item's x and y each come from lerpInt between
 * two candidates using offset, and the other slots share one row at rowY. Without an item, each
 * slot's y comes from ScaffoldConfig.slotPosition with a spacing scaled by density.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScaffoldLayoutBlock implements Function1 {
    /**
     * Read through element on each invocation; a null value there selects the arrangement without
     * an item.
     */
    public final ObjectRef itemHolder;
    public final  ScaffoldConfig config;
    public final int maxWidth;
    public final  int maxHeight;
    public final  MeasureScope measureScope;
    public final int startPadding;
    public final int endPadding;
    public final BoxScopeImpl startSlot;
    public final BoxScopeImpl endSlot;
    public final BoxScopeImpl topSlot;
    public final BoxScopeImpl bottomSlot;
    public final BoxScopeImpl centerSlot;
    public final BoxScopeImpl actionSlot;
    public final BoxScopeImpl backgroundSlot;
    public final BoxScopeImpl footerSlot;
    public final float offset;

    public ScaffoldLayoutBlock(ObjectRef objectRef, ScaffoldConfig scaffoldConfig, int i, int i2, MeasureScope measureScope, int i3, int i4, BoxScopeImpl boxScopeImpl, BoxScopeImpl boxScopeImpl2, BoxScopeImpl boxScopeImpl3, BoxScopeImpl boxScopeImpl4, BoxScopeImpl boxScopeImpl5, BoxScopeImpl boxScopeImpl6, BoxScopeImpl boxScopeImpl7, BoxScopeImpl boxScopeImpl8, float f) {
        this.itemHolder = objectRef;
        this.config = scaffoldConfig;
        this.maxWidth = i;
        this.maxHeight = i2;
        this.measureScope = measureScope;
        this.startPadding = i3;
        this.endPadding = i4;
        this.startSlot = boxScopeImpl;
        this.endSlot = boxScopeImpl2;
        this.topSlot = boxScopeImpl3;
        this.bottomSlot = boxScopeImpl4;
        this.centerSlot = boxScopeImpl5;
        this.actionSlot = boxScopeImpl6;
        this.backgroundSlot = boxScopeImpl7;
        this.footerSlot = boxScopeImpl8;
        this.offset = f;
    }


    @Override
    public final Object invoke(Object p0) {
        RowScopeKt scope = (RowScopeKt) p0;
        Object item = itemHolder.element;
        BoxScopeImpl start = startSlot;
        ScaffoldConfig scaffold = config;
        MeasureScope measure = measureScope;
        int startPad = startPadding;
        int endPad = endPadding;
        BoxScopeImpl endSlotLocal = endSlot;
        BoxScopeImpl end = topSlot;
        BoxScopeImpl top = bottomSlot;
        BoxScopeImpl bottom = centerSlot;
        BoxScopeImpl center = actionSlot;
        BoxScopeImpl action = backgroundSlot;
        BoxScopeImpl background = footerSlot;

        if (item != null) {
            // The item moves between its two positions according to the offset fraction
            int y;
            // With centerItem, the candidate y centres the item's height within maxWidth, so
            // maxWidth 200 and height 40 give 80; otherwise it is the item offset in pixels plus
            // maxHeight.
            if (scaffold.centerItem) {
                float frac = 0 + 1;
                int itemHeight = ((BoxScopeImpl) item).height;
                int centred = Math.round(frac * ((maxWidth - itemHeight) / 2.0f));
                y = centred;
            } else {
                y = measure.roundToPx(scaffold.itemOffset) + maxHeight;
            }

            BoxScopeImpl itemPlaceable = (BoxScopeImpl) itemHolder.element;
            // Shared y for the row of slots placed after the item: height 40 plus maxHeight 56
            // gives 96.
            int rowY = itemPlaceable.height + maxHeight;
            LayoutDirection dir = measure.getLayoutDirection();
            scaffold.getClass();

            // The backgroundSlot placeable, held in local action, goes at the origin before the
            // others.
            RowScopeKt.placeNoAnimation(scope, action, 0, 0);
            // Height left above the footerSlot placeable; the topSlot and bottomSlot placeables
            // are centred vertically within it.
            int centerY = endPad - (background != null ? background.height : 0);

            if (end != null) {
                // Vertical centring: centerY 100 and height 40 give round(60 / 2.0f) = 30.
                RowScopeKt.placeRelativeAt(scope, end, 0, Math.round((0.0f + 1) * ((centerY - end.height) / 2.0f)));
            }

            float offsetF = offset;
            // The candidate y from above and maxHeight are combined by lerpInt with the offset
            // fraction.
            int interpolatedY = LazyFactory.lerpInt(y, offsetF, maxHeight);

            AttachedAlignment attached = scaffold.alignment;
            int startInset;

            // Left-to-right layouts inset the item by the topSlot width, right-to-left ones by the
            // bottomSlot width.
            if (dir == LayoutDirection.Ltr) {
                startInset = end != null ? end.width : 0;
            } else {
                startInset = top != null ? top.width : 0;
            }

            float baseAlign = ItemRenderer.defaultAlignment;

            // Width left between the two side slots: startPad 360 with two 48-wide slots gives
            // 264, the span that both alignments use.
            int span = startPad
                    - (end != null ? end.width : 0)
                    - (top != null ? top.width : 0);
            // Both candidate x values add the same inset, one from expandedAlignment and one from
            // the provider that ItemRenderer.alignmentFor returns; lerpInt then combines them with
            // offset.
            int alignAmount = attached.expandedAlignment.align(itemPlaceable.width, span, dir) + startInset;

            AlignmentProvider provider = ItemRenderer.alignmentFor(attached);

            int itemWidth;
            int spanForBottom = startPad
                    - (end != null ? end.width : 0)
                    - (top != null ? top.width : 0);
            int bottomAligned = ((Alignment) provider).align(itemWidth = itemPlaceable.width, spanForBottom, dir) + startInset;

            int lerpedX = LazyFactory.lerpInt(alignAmount, offsetF, bottomAligned);
            scope.placeWithAlpha(itemPlaceable, lerpedX, interpolatedY, 0.0f);

            if (bottom != null) {
                // The centerSlot placeable starts right after the topSlot width, and the startSlot
                // and endSlot placeables share x at the sum of both widths.
                RowScopeKt.placeRelativeAt(scope, bottom, end != null ? end.width : 0, rowY);
            }

            int topWidth = (end != null ? end.width : 0) + (bottom != null ? bottom.width : 0);
            RowScopeKt.placeRelativeAt(scope, start, topWidth, rowY);

            if (endSlotLocal != null) {
                RowScopeKt.placeRelativeAt(scope, endSlotLocal, topWidth, rowY);
            }

            if (center != null) {
                // The actionSlot placeable ends where the bottomSlot placeable begins: 360 minus
                // 48 minus width 60 gives x 252.
                int atY = startPad - (top != null ? top.width : 0) - center.width;
                RowScopeKt.placeRelativeAt(scope, center, atY, rowY);
            }

            if (top != null) {
                // The bottomSlot placeable ends at startPad and is centred vertically like the
                // topSlot placeable.
                RowScopeKt.placeRelativeAt(scope, top, startPad - top.width, Math.round((0.0f + 1) * ((centerY - top.height) / 2.0f)));
            }

            if (background != null) {
                // The footerSlot placeable's y equals centerY, so it starts where the centring
                // height ends.
                RowScopeKt.placeRelativeAt(scope, background, 0, centerY);
            }
        } else {
            float density = measure.getDensity();
            scaffold.getClass();

            RowScopeKt.placeAtOffset(scope, action, 0L);
            int startY = endPad - (background != null ? background.height : 0);
            // Spacing in pixels: scale 8 at density 2.5 gives 20, which is passed with startY to
            // slotPosition for each row slot.
            int spacingPx = ReflectCache.roundFloatToInt(scaffold.spacing.scale * density);

            if (end != null) {
                RowScopeKt.placeRelativeAt(scope, end, 0, Math.round((0.0f + 1) * ((startY - end.height) / 2.0f)));
            }

            // The x positions repeat those of the item branch; only the y values differ, each
            // coming from slotPosition.
            if (bottom != null) {
                int x = end != null ? end.width : 0;
                RowScopeKt.placeRelativeAt(scope, bottom, x, ScaffoldConfig.slotPosition(scaffold, startY, spacingPx, bottom));
            }

            int offsetX = (end != null ? end.width : 0) + (bottom != null ? bottom.width : 0);
            RowScopeKt.placeRelativeAt(scope, start, offsetX, ScaffoldConfig.slotPosition(scaffold, startY, spacingPx, start));

            if (endSlotLocal != null) {
                RowScopeKt.placeRelativeAt(scope, endSlotLocal, offsetX, ScaffoldConfig.slotPosition(scaffold, startY, spacingPx, endSlotLocal));
            }

            if (center != null) {
                int atX = startPad - (top != null ? top.width : 0) - center.width;
                RowScopeKt.placeRelativeAt(scope, center, atX, ScaffoldConfig.slotPosition(scaffold, startY, spacingPx, center));
            }

            if (top != null) {
                RowScopeKt.placeRelativeAt(scope, top, startPad - top.width, Math.round((0.0f + 1) * ((startY - top.height) / 2.0f)));
            }

            if (background != null) {
                RowScopeKt.placeRelativeAt(scope, background, 0, startY);
            }
        }

        return Unit.INSTANCE;
    }
}
