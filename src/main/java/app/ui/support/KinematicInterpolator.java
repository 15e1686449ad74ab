/*
 * Interpolator for a MotionLayout that moves away from offset at the given velocity, slowed by a
 * constant deceleration. Each call also stores the current velocity in the layout's Oooo00o, which
 * getFinalValue reads back.
 */
package app.ui.support;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class KinematicInterpolator extends VelocityInterpolator {
   public float deceleration;
   public final MotionLayout layout;
   public float velocity;
   public float offset;

   public KinematicInterpolator(MotionLayout layout) {
      this.layout = layout;
      this.velocity = 0.0F;
      this.offset = 0.0F;
   }

   @Override
   public final float getFinalValue() {
      return this.layout.Oooo00o;
   }

   // Position under constant deceleration; time is capped where the velocity reaches zero.
   @Override
   public final float getInterpolation(float input) {
      float speed = this.velocity;
      MotionLayout motionLayout = this.layout;
      float bound;
      float clamped;
      if (speed > 0.0F) {
         bound = speed / this.deceleration;
         clamped = input;
         if (bound < input) {
            clamped = bound;
         }

         // Example: velocity 2, deceleration 1 and input 3 cap the time at 2, giving 2*2 - 1*4/2 =
         // 2 plus offset, with a stored velocity of 0.
         input = this.deceleration;
         motionLayout.Oooo00o = speed - input * clamped;
         return speed * clamped - input * clamped * clamped / 2.0F + this.offset;
      } else {
         // A negative velocity mirrors this: time caps at -velocity/deceleration, and the
         // deceleration term is added.
         bound = this.deceleration;
         clamped = -speed / bound;
         speed = input;
         if (clamped < input) {
            speed = clamped;
         }

         motionLayout.Oooo00o = bound * speed + this.velocity;
         return bound * speed * speed / 2.0F + this.velocity * speed + this.offset;
      }
   }
}
