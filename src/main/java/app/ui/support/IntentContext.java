/*
 * Wraps one state value so that instances compare, hash and print by that value alone, and two
 * wrappers around equal states are interchangeable as keys.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class IntentContext {
   public final Object state;

   public IntentContext(Object state) {
      this.state = state;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IntentContext)) {
         return false;
      } else {
         IntentContext context = (IntentContext)other;
         // Equality depends only on state, matching hashCode below.
         return !Intrinsics.areEqual(this.state, context.state) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Requires a non-null state.
      return this.state.hashCode();
   }

   @Override
   public final String toString() {
      // A state of "abc" prints as IntentContext(state=abc); string concatenation turns a null
      // state into "null".
      return "IntentContext(state=" + this.state + ")";
   }
}
