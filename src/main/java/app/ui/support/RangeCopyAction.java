/*
 * Acts as a placement callback that receives a PlaceableBase and places two IntSize items through
 * placeRelativeAt. fromArray goes at fromStart and fromEnd, and toArray goes at toStart and the
 * counter's current element.
 */
package app.ui.support;

public final class RangeCopyAction implements PlacementBlock {
    public final IntSize fromArray;
    public final IntSize toArray;
    public final int fromStart;
    public final int fromEnd;
    public final IndexCounter elementRef;
    public final int toStart;

    public RangeCopyAction(IntSize intSize, int i, int i2, IntSize intSize2, int i3, IndexCounter indexCounter) {
        this.fromArray = intSize;
        this.fromStart = i;
        this.fromEnd = i2;
        this.toArray = intSize2;
        this.toStart = i3;
        this.elementRef = indexCounter;
    }

    @Override // app.ui.support.PlacementBlock
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        PlaceableBase.placeRelativeAt(placeableBase, this.fromArray, this.fromStart, this.fromEnd);
        // elementRef.element is read when invoke runs, so changes to the counter after
        // construction move toArray.
        PlaceableBase.placeRelativeAt(placeableBase, this.toArray, this.toStart, this.elementRef.element);
        return Unit.INSTANCE;
    }
}
