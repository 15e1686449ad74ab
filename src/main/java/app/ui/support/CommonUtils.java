/*
 * Static forwarders to Kotlin's Intrinsics checks and to kotlinx.coroutines launch, plus one scale
 * computation for packed sizes, none of them holding state. launch first replaces each argument
 * whose flag is set in the defaults mask, then starts the coroutine in scope.
 */
package app.ui.support;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runtime helpers the compiled Kotlin code calls: the Kotlin null and equality checks, the
 * coroutine launcher with its default arguments, and the scale of a "fit" content scale.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        // Intrinsics throws NullPointerException naming paramName when value is null, and
        // otherwise does nothing.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise the result is first.equals(second).
        return Intrinsics.areEqual(first, second);
    }

    /**
     * {@code scope.launch(context, start, block)} with Kotlin's default-argument mask: bit 1 takes
     * the empty context in place of context, bit 2 the default start in place of start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2 block, int defaults) {
        // Example: defaults 3 uses EmptyCoroutineContext and CoroutineStart.DEFAULT, while
        // defaults 2 keeps the passed context and replaces only start.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * Scale that fits a source size inside a destination size keeping its aspect ratio: the
     * smaller of the width and height ratios. Sizes are packed with the width's float bits in the
     * high 32 bits and the height's in the low 32 bits.
     */
    public static float fitScale(long srcSize, long dstSize) {
        // The int casts keep the low 32 bits, so shifting by 32 first reads the width. Example:
        // source 100 by 50 into 200 by 200 gives ratios 2 and 4, so 2. A zero source side gives
        // Infinity, or NaN when that destination side is also zero.
        float scaleX = Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32));
        float scaleY = Float.intBitsToFloat((int) dstSize) / Float.intBitsToFloat((int) srcSize);
        return Math.min(scaleX, scaleY);
    }
}
