package app.ui.support;

public final class ComposeBlockLambda implements Function2 {

    public final ComposableContent content;
    public final ComposableContent secondContent;
    public final ComposeSlot modifier;
    public final float fraction;
    public final int changedFlags;

    public ComposeBlockLambda(ComposableContent content, ComposableContent secondContent, ComposeSlot modifier, float f, int i) {
        this.content = content;
        this.secondContent = secondContent;
        this.modifier = modifier;
        this.fraction = f;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmptyMarker3 emptyMarker3 = (EmptyMarker3) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 of the captured flags makes the restarted renderBlocks call execute
        // instead of skipping. All other captured arguments are passed through unchanged.
        int iInterleaveBits = DragCallback.interleaveBits(this.changedFlags | 1);
        ContentBlocks.renderBlocks(this.content, this.secondContent, this.modifier, this.fraction, emptyMarker3, iInterleaveBits);
        return Unit.INSTANCE;
    }
}
