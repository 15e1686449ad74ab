/*
 * A placement step for a scrolling layout node. It clamps the scroller value to the range 0 to
 * side and places the placeable shifted back by that amount along the node's axis only. With side
 * 300 and a scroll value of 450, the offset becomes 300 and a vertical node is placed at (0,
 * -300). A value of -20 clamps to 0.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OffsetLayoutLambda extends LambdaBase implements Function1 {
    final ScrollingLayoutNode outer;
    final int side;
    final MeasuredPlaceable placeable;

    public OffsetLayoutLambda(ScrollingLayoutNode node, int side, MeasuredPlaceable placeable) {
        super(1);
        this.outer = node;
        this.side = side;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object layoutScope) {
        PlaceableBase $this$layout = (PlaceableBase) layoutScope;
        int selectionEnd = outer.scrollerState.getValue();
        int selection = side;
        if (selectionEnd < 0) selectionEnd = 0;
        if (selectionEnd > selection) selectionEnd = selection;
        int offset = selectionEnd;
        int cursorX = -offset;
        int x = this.outer.isVertical ? 0 : cursorX;
        int y = !this.outer.isVertical ? 0 : cursorX;
        PlaceableOffsetLambda2 $this$place$iv = new PlaceableOffsetLambda2(this.placeable, x, y);
        // The placement flag is raised only around the place call and lowered right after it.
        $this$layout.inPlacementBlock = true;
        $this$place$iv.invoke($this$layout);
        $this$layout.inPlacementBlock = false;
        return Unit.INSTANCE;
    }
}
