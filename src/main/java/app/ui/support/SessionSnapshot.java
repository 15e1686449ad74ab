/*
 * An immutable bundle of measurement inputs for one lazy-layout item. The key, layout direction,
 * item provider and measurable factory go to the base class. Index, offset, spacing, alignment,
 * wrap-around, paddings, size and state are held here as final fields.
 */
package app.ui.support;

public final class SessionSnapshot extends MeasuredItemBase {

    public final long size;
    public final int endPadding;

    public final ItemSpacing spacing;
   public final  int index;
    public final  Alignment2 alignment;
    public final  MeasurableFactory measurableFactory;
    public final  boolean reverseLayout;
    public final  int startPadding;
    public final  boolean wrapAround;
    public final FilterPredicate2 state;
    public final int offset;

    public SessionSnapshot(long key, boolean reverseLayout, LazyItemProvider itemProvider, MeasurableFactory measurableFactory, int index, int offset, ItemSpacing spacing, Alignment2 alignment, boolean wrapAround, int startPadding, int endPadding, long size, FilterPredicate2 state) {
        // The item provider is only passed up, while reverseLayout and measurableFactory are
        // passed up and also stored here.
        super(key, reverseLayout, itemProvider, measurableFactory);
        this.reverseLayout = reverseLayout;
        this.measurableFactory = measurableFactory;
        this.index = index;
        this.offset = offset;
        this.spacing = spacing;
        this.alignment = alignment;
        this.wrapAround = wrapAround;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.size = size;

        this.state = state;
    }
}
