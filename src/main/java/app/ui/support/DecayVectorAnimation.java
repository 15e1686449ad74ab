/*
 * Samples a decay (fling) animation over float vectors for any value type that the converter maps
 * to and from such vectors. The constructor does the setup once, through the shared RuleRepository
 * state: it converts the initial value, then works out the resting value, the duration and the end
 * velocity. getValueFromNanos and getVelocityFromNanos return those results once the time limit is
 * reached. Before that they recompute from the start vector and the stored initial velocity, and
 * the value path reuses the state's lazily created holder vector as scratch space.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class DecayVectorAnimation implements RangeSource {

    public final Object initialValue;

    public final Object finalValue;

    public final TypeToken2 typeConverter;

    public final FloatVector startVector;

    public final FloatVector endVector;

    public final FloatVector decayVelocity;

    public final long durationNanos;

    /**
     * Shared scratch and configuration: cache holds the velocity vector, holder holds the value
     * vector, and source supplies the fling calculator.
     */
    public final RuleRepository state;

    public DecayVectorAnimation(MeasurePolicy decayAnimationSpec, TypeToken2 converter, Object initialValue, FloatVector initialVelocity) {
        this.state = new RuleRepository(decayAnimationSpec.config, 5);
        this.typeConverter = converter;
        this.initialValue = initialValue;
        DualCallbacks callbacks = (DualCallbacks) converter;
        this.startVector = (FloatVector) callbacks.onPrimary.invoke(initialValue);
        // endVector holds the initial velocity rather than a value; both sampling methods read it
        // as each component's starting velocity.
        this.endVector = AppLogger.copyList(initialVelocity);
        // The target is found once by passing the start vector and initial velocity to
        // updateSpringVector and converting the result back with onSecondary.
        this.finalValue = callbacks.onSecondary.invoke(this.state.updateSpringVector(this.startVector, initialVelocity));
        if (this.state.cache == null) {
            this.state.cache = this.startVector.copy();
        }
        FloatVector offset = (FloatVector) this.state.cache;
        if (offset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        }
        int size2 = offset.size();
        int i = 0;
        long j = 0;
        // the longest fling over all components decides the duration
        for (int i2 = 0; i2 < size2; i2++) {
            float velocity = initialVelocity.get(i2);
            // Each component lasts exp(splineDeceleration(v) / (decelerationRate - 1)) seconds,
            // truncated to whole milliseconds by the cast and then scaled to nanoseconds. For
            // example, an exp result of 0.5 gives 500 ms, which is 500,000,000 ns. With zero
            // components the duration stays 0.
            j = Math.max(j,
                    (long) (Math.exp(((SplineCalculator) ((FlingConfig) this.state.source).calculator).splineDeceleration(velocity)
                            / (FlingConstants.decelerationRate - 1.0)) * 1000.0) * 1000000L);
        }
        this.durationNanos = j;
        // The velocity at the full duration is computed once here, and the loop below then passes
        // each component through coerceInFloat with bounds -0 and 0.
        this.decayVelocity = AppLogger.copyList(this.state.updateVelocityVector(this.durationNanos, this.startVector, initialVelocity));
        int size3 = this.decayVelocity.size();
        while (i < size3) {
            FloatVector offset2 = this.decayVelocity;
            float f = offset2.get(i);
            offset2.set(ScheduleActions.coerceInFloat(f, -0.0f, 0.0f), i);
            i++;
        }
    }

    @Override
    public final boolean isInfinite() {
        return false;
    }

    @Override
    public final long getDurationNanos() {
        return this.durationNanos;
    }

    @Override
    public final TypeToken2 getTypeConverter() {
        return this.typeConverter;
    }

    @Override
    public final FloatVector getVelocityFromNanos(long j) {
        // Once reachedLimit reports true for this time, the precomputed end velocity is returned
        // without recomputing.
        if (reachedLimit(j)) {
            return this.decayVelocity;
        }
        return this.state.updateVelocityVector(j, this.startVector, this.endVector);
    }

    @Override
    public final Object getValueFromNanos(long j) {
        if (reachedLimit(j)) {
            return this.finalValue;
        }
        Function1 fromBuffer = ((DualCallbacks) this.typeConverter).onSecondary;
        if (this.state.holder == null) {
            this.state.holder = this.startVector.copy();
        }
        FloatVector offset = (FloatVector) this.state.holder;
        if (offset == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        int size2 = offset.size();
        for (int i = 0; i < size2; i++) {
            FloatVector offset2 = (FloatVector) this.state.holder;
            if (offset2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            float start = this.startVector.get(i);
            float velocity = this.endVector.get(i);
            // Nanoseconds are truncated to whole milliseconds. The fraction is elapsed time over
            // the fling duration, so 250 ms into a 1000 ms fling gives 0.25, and a zero duration
            // jumps straight to fraction 1.
            long playTimeMillis = j / 1000000L;
            FlingResult fling = ((SplineCalculator) ((FlingConfig) this.state.source).calculator).flingInfo(velocity);
            long duration = fling.durationMillis;
            float fraction = duration > 0L ? (float) playTimeMillis / duration : 1.0F;
            // The position is the start plus the fling distance scaled by the spline coefficient
            // at that fraction, with the sign taken from the fling velocity.
            offset2.set(Math.signum(fling.velocity) * fling.distance * SplineMath.positionAt(fraction).distanceCoefficient + start, i);
        }
        FloatVector offset3 = (FloatVector) this.state.holder;
        if (offset3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        // The same holder vector is passed to the converter on every call, so the next sample
        // overwrites it.
        return fromBuffer.invoke(offset3);
    }

    @Override
    public final Object getTargetValue() {
        return this.finalValue;
    }
}
