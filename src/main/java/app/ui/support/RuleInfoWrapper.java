/*
 * Wraps a single RuleInfo so that two wrappers are equal, and hash alike, exactly when their
 * RuleInfo values are equal.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import github.tornaco.android.thanos.core.profile.RuleInfo;

public final class RuleInfoWrapper {
   public final RuleInfo ruleInfo;

   public RuleInfoWrapper(RuleInfo ruleInfo) {
      this.ruleInfo = ruleInfo;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof RuleInfoWrapper)) {
            return false;
         }

         // Intrinsics.areEqual counts two null rules as equal and otherwise defers to
         // RuleInfo.equals.
         if (!Intrinsics.areEqual(this.ruleInfo, ((RuleInfoWrapper)other).ruleInfo)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.ruleInfo.hashCode();
   }

   @Override
   public String toString() {
      return "Example(ruleInfo=" + this.ruleInfo + ")";
   }
}
