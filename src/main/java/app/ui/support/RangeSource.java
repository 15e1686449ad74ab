/*
 * Contract for a time-based animation that gives the value and velocity at a play time in
 * nanoseconds. Its default finished check compares the play time against the duration.
 */
package app.ui.support;

public interface RangeSource {

   boolean isInfinite();

   long getDurationNanos();

   TypeConverter getTypeConverter();

   AnimationScope getVelocityFromNanos(long playTimeNanos);

   Object getValueFromNanos(long playTimeNanos);

   default boolean reachedLimit(long playTimeNanos) {
      return playTimeNanos >= this.getDurationNanos();
   }

   Object getTargetValue();
}
