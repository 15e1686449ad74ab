/*
 * Immutable spec holding an enabled flag, a float scale and a long duration, compared field by
 * field in equals. createModifier turns it into an ElevationSurface for a given InteractionSource,
 * passing the flag and the scale, plus a ColorValueProvider built from this spec.
 */
package app.ui.support;

import androidx.compose.foundation.interaction.InteractionSource;

public final class AnimationSpec2 implements Resolver3 {
    public final boolean enabled;
    public final float scale;

    public final long duration;

    /**
     * Values are stored as given, with no range checks on scale or duration.
     */
    public AnimationSpec2(boolean z, float f, long j) {
        this.enabled = z;
        this.scale = f;
        this.duration = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimationSpec2)) {
            return false;
        }
        AnimationSpec2 ripple = (AnimationSpec2) obj;
        if (this.enabled != ripple.enabled) {
            return false;
        }
        // Scale goes through DensityValue.isEqual instead of a plain float comparison.
        if (!DensityValue.isEqual(this.scale, ripple.scale)) {
            return false;
        }
        return (this.duration == ripple.duration);
    }

    @Override
    public final int hashCode() {
        // All three fields feed both equals and hashCode, so equal specs hash alike.
        int result = HashUtils.combineHash(Boolean.hashCode(this.enabled) * 31, this.scale, 961);
        int i = ColorValue.hashSeed;
        // The duration's hash is added to the combined hash of the other two fields.
        return Long.hashCode(this.duration) + result;
    }

    @Override
    public final LifecycleCallbacks2 createModifier(InteractionSource interactionSource) {
        // The duration is not passed directly, only through the provider built from this spec.
        return new ElevationSurface(interactionSource, this.enabled, this.scale, new ColorValueProvider(this, 3));
    }
}
