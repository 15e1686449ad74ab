/*
 * Immutable pair of int indexes compared by value on both bounds. The constructor requires start
 * >= 0 and end >= start, so an empty interval where end equals start is accepted.
 */
package app.ui.support;

public final class Interval {
   public final int end;
   public final int start;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      boolean valid;
      if (start >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         Assertions.require("negative start index");
      }

      // This check compares end with start itself, so a start of 3 with an end of 2 reaches the
      // second Assertions.require call.
      if (end >= start) {
         valid = true;
      } else {
         valid = false;
      }

      if (!valid) {
         Assertions.require("end index greater than start");
      }
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof Interval)) {
            return false;
         }

         if (this.start != ((Interval)other).start) {
            return false;
         }

         if (this.end != ((Interval)other).end) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Mixes both bounds, so start 2 and end 5 hash to 2*31+5 = 67.
      return this.start * 31 + this.end;
   }

   @Override
   public String toString() {
      // Produces text such as Interval(start=2, end=5), with appendWithSuffix adding the closing
      // parenthesis.
      return StringBuilderUtils.appendWithSuffix(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
   }
}
