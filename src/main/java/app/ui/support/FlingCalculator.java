package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Derives a fling distance and duration from a velocity, scaled by friction times the stored
 * velocity. It also measures the angle turned between two points around the stored pair.
 * computeFling takes its exponent from computeLogDuration, so both use the same base.
 */
public final class FlingCalculator {
    public float friction;
    public float velocity;

    public FlingCalculator(float friction, float velocity) {
        this.friction = friction;
        this.velocity = velocity;
    }

    public FlingInfo computeFling(float velocity) {
        double logDuration = this.computeLogDuration(velocity);
        double decelMinusOne = FlingConstants.DECELERATION_RATE - (double) 1.0f;
        double currentVelocity = this.friction * this.velocity;

        // With logDuration 0, which happens when the absolute velocity times 0.35 equals friction
        // times velocity, the distance equals friction times velocity and the duration is 1000.
        float currentDistance = (float) (currentVelocity * Math.exp(FlingConstants.DECELERATION_RATE / decelMinusOne * logDuration));
        long duration = (long) (1000.0 * Math.exp(logDuration / decelMinusOne));

        return new FlingInfo(velocity, currentDistance, duration);
    }

    public double computeLogDuration(float velocity) {
        float[] table = CubicBezierTable.VALUES;
        float currentVelocity = this.friction * this.velocity;
        return Math.log((double) (Math.abs(velocity) * 0.35F) / currentVelocity);
    }

    public float computeAngleDelta(Vector2 c) {
        Intrinsics.checkNotNullParameter(c, "c");
        float currentAngleRadians = AngleMath.angleOf(c.getX() - this.friction, c.getY() - this.velocity);
        float previousAngleRadians = AngleMath.angleOf(c.values[0] - this.friction, c.values[1] - this.velocity);
        float angleDelta = currentAngleRadians - previousAngleRadians;
        // Wrapping by TAU keeps the turn non-negative, and a value within 1e-4 of a full turn is
        // returned as no turn.
        float delta = AngleMath.floorMod(angleDelta, AngleMath.TAU);
        if(delta > AngleMath.TAU - 1e-4f) {
            return 0.0f;
        }
        return delta;
    }

    public FlingCalculator() {
    }
}
