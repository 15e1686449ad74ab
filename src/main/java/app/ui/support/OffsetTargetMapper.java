/*
 * Maps a packed int offset according to the transition phase. Phase 0 applies the size function
 * found through the owner's resources store, and phase 2 applies the one found through its
 * decorator. Phase 1 returns the offset unchanged. When no size change or size function is set,
 * the offset passes through as is.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class OffsetTargetMapper extends LambdaBase implements Function1 {
    final OffsetHolder owner;
    final long target;

    @Override 
    public final Object invoke(Object object) {
        TransitionPhase transitionPhase = (TransitionPhase)object;
        OffsetHolder offsetHolder = this.owner;
        long l = this.target;
        // This acts as a null check, failing on a null owner before any phase is handled.
        offsetHolder.getClass();
        switch (transitionPhase.ordinal()) {
            case 0: 
            GraphicsBridge modifier = ((ResourceState)offsetHolder.resources).store;
            ChangeSizeData changeSizeData = modifier.changeSize;
            if (changeSizeData != null) {
                Function1 function1 = changeSizeData.size;
                if (function1 == null) break;
                // The function takes and returns a wrapped offset, and only its raw value is kept.
                l = ((PackedIntOffset)function1.invoke(new PackedIntOffset(l))).value;
                break;
            }
            break;
            case 2: 
            ChangeSizeData changeSizeData2 = ((ValueHolder4)offsetHolder.decorator).value.changeSize;
            if (changeSizeData2 != null) {
                Function1 function1 = changeSizeData2.size;
                if (function1 == null) break;
                l = ((PackedIntOffset)function1.invoke(new PackedIntOffset(l))).value;
                break;
            }
            break;
            case 1: {
                break;
            }
            default: {
                // Any ordinal other than 0, 1 or 2 is rejected here.
                throw new IllegalOperationException();
            }
        }
        return new PackedIntOffset(l);
    }

    public OffsetTargetMapper(OffsetHolder offsetHolder, long l) {
        super(1);
        this.owner = offsetHolder;
        this.target = l;
    }
}
