/*
 * Float animation driven by nanosecond time. Implementors give the value, velocity and duration
 * for a start, end and start velocity. getValue evaluates at the end of the duration, and adapt
 * wraps this spec in a RuleRepository.
 */
package app.ui.support;

import androidx.compose.animation.core.TwoWayConverter;

public interface FloatAnimationSpec extends NodeModifier {
    @Override
    default SpanResolver adapt(TwoWayConverter typeToken2) {
        return new RuleRepository(this);
    }

    float getValueFromNanos(long j, float f, float f2, float f3);

    long getDurationNanos(float f, float f2, float f3);

    default float getValue(float start, float end, float startVelocity) {
        return getValueFromNanos(getDurationNanos(start, end, startVelocity), start, end, startVelocity);
    }

    float getVelocityFromNanos(long j, float f, float f2, float f3);
}
