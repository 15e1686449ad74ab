/*
 * Supplies one of two graphicsLayer blocks, chosen by index, that shift a layer along a single
 * axis using an OffsetState. Index 0 reads the offsets from the state's getters. Any other index
 * reads the current value of the state's offset animation. In both cases only the axis matching
 * isVertical gets the offset, and the other translation is set to zero.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class GraphicsLayerBlock implements Function1 {
    public final OffsetState state;

    public GraphicsLayerBlock(OffsetState offsetState, int i) {
        this.index = i;
        this.state = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                GraphicsLayerState graphicsLayer = (GraphicsLayerState) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
                OffsetState state = this.state;
                graphicsLayer.setTranslationX(!state.isVertical() ? state.getOffsetX() : 0.0f);
                graphicsLayer.setTranslationY(state.isVertical() ? state.getOffsetY() : 0.0f);
                return Unit.INSTANCE;
            default:
                GraphicsLayerState graphicsLayer2 = (GraphicsLayerState) obj;
                Intrinsics.checkNotNullParameter(graphicsLayer2, "$this$graphicsLayer");
                OffsetState state2 = this.state;
                // The offset packs x in the high 32 bits and y in the low 32 bits
                graphicsLayer2.setTranslationX(!state2.isVertical() ? Float.intBitsToFloat((int) (((PackedOffset) state2.offsetAnimation.state.getValue()).packedValue >> 32)) : 0.0f);
                // Masking with 0xFFFFFFFF keeps the low 32 bits, which are the raw bits of the y
                // float. For example, packed 0x3F800000_40000000 gives x 1.0 and y 2.0.
                graphicsLayer2.setTranslationY(state2.isVertical() ? Float.intBitsToFloat((int) (((PackedOffset) state2.offsetAnimation.state.getValue()).packedValue & 4294967295L)) : 0.0f);
                return Unit.INSTANCE;
        }
    }

    public final int index;
}
