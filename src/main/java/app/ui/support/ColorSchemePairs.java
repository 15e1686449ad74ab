package app.ui.support;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;

/**
 * All pairs are built once at class load. Each is a two-way converter between a value type and
 * its animation vector (animation-core's VectorConverters).
 */
public abstract class ColorSchemePairs {
    public static final TwoWayConverter backgroundPair;
    public static final TwoWayConverter errorPair;
    public static final TwoWayConverter inversePair;
    public static final TwoWayConverter outlinePair;
    public static final TwoWayConverter primaryPair;
    public static final TwoWayConverter scrimPair;
    public static final TwoWayConverter secondaryPair;
    public static final TwoWayConverter surfacePair;
    public static final TwoWayConverter tertiaryPair;

    static {
        // animation-core's VectorConverters, in its order: Float, Int, Dp, DpOffset, Size, Offset,
        // IntOffset, IntSize, Rect. Field names do not describe the types converted.
        primaryPair = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);
        secondaryPair = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
        tertiaryPair = VectorConvertersKt.getVectorConverter(Dp.Companion);
        errorPair = VectorConvertersKt.getVectorConverter(DpOffset.Companion);
        surfacePair = VectorConvertersKt.getVectorConverter(Size.Companion);
        backgroundPair = VectorConvertersKt.getVectorConverter(Offset.Companion);
        outlinePair = VectorConvertersKt.getVectorConverter(IntOffset.Companion);
        inversePair = VectorConvertersKt.getVectorConverter(IntSize.Companion);
        scrimPair = VectorConvertersKt.getVectorConverter(Rect.Companion);
    }
}
