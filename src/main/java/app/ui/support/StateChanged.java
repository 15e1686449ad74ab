/*
 * Event that reports a new settings state and compares by that state alone.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Equality and hash depend only on state, so two events with equal states are interchangeable.
 */
public final class StateChanged implements StateEvent {
   public final SettingsState state;

   public StateChanged(SettingsState state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity check returns early before the type test and field comparison.
      if(this == other) {
         return true;
      } else if(!(other instanceof StateChanged)) {
         return false;
      } else {
         StateChanged changed = (StateChanged)other;
         return Intrinsics.areEqual(this.state, changed.state);
      }
   }

   @Override
   public final int hashCode() {
      // Needs a non-null state, although equals would also accept two events whose states are both
      // null.
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      return "StateChanged(state=" + this.state + ")";
   }
}
