package app.ui.support;

/**
 * Mode 0 calls FabCallback.show. Any other mode calls FloatFormatter.format with the same
 * arguments.
 */
public final class BoundAction2 implements Function2 {

    public final int mode;
    public final Modifier2 $autoScroller;
    public final HsvColor $targetState;
    public final Function1 $block;

    /**
     * changed is not stored. Both branches pass DragCallback.interleaveBits(7) instead.
     */
    public BoundAction2(Modifier2 autoScroller, HsvColor targetState, Function1 block, int changed, int mode) {
        this.mode = mode;
        this.$autoScroller = autoScroller;
        this.$targetState = targetState;
        this.$block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                EmptyMarker3 composer = (EmptyMarker3) obj;
                ((Integer) obj2).intValue();
                final int changedFlags = DragCallback.interleaveBits(7);
                HsvColor hsvColor = this.$targetState;
                Function1 function1 = this.$block;
                FabCallback.show(this.$autoScroller, hsvColor, function1, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                EmptyMarker3 composer2 = (EmptyMarker3) obj;
                ((Integer) obj2).intValue();
                final int changedFlags2 = DragCallback.interleaveBits(7);
                final HsvColor hsvColor2 = this.$targetState;
                final Function1 function12 = this.$block;
                FloatFormatter.format(this.$autoScroller, hsvColor2, function12, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
