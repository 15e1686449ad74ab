/*
 * Maps a target key to a packed size wrapped in PackedIntOffset. The lookahead state's current
 * value gets the cached size, or else the size captured at construction. Any other key is looked
 * up in the target size map.
 */
package app.ui.support;



import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class AnimatedSizeLambda extends LambdaBase implements Function1 {
    final AnimatedSizeModifier outer;
    final long currentSize;

    public AnimatedSizeLambda(AnimatedSizeModifier animatedSize, long j) {
        super(1);
        this.outer = animatedSize;
        this.currentSize = j;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        // Areequal is null-safe, so a null key matches a null current value.
        if (Intrinsics.areEqual(obj, this.outer.lookaheadState.getValue())) {
            AnimatedSizeModifier animatedSizeModifier = this.outer;
            j = this.currentSize;
            // A cached size, once known, wins over the current size.
            if (!PackedIntOffset.isEqualTo(animatedSizeModifier.cachedSize, androidx.compose.animation.OooO00o.OooO00o)) {
                j = animatedSizeModifier.cachedSize;
            }
        } else {
            State settingsHolder = (State) this.outer.lookaheadState.targetSizeMap.get(obj);
            // A key with no entry in the map yields a packed size of 0.
            j = settingsHolder != null ? ((PackedIntOffset) settingsHolder.getValue()).packedValue : 0L;
        }
        return new PackedIntOffset(j);
    }
}
