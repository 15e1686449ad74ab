package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

/**
 * Failure variant of a fetch result (Success is the other). Equality and hash follow only the
 * wrapped throwable.
 */
public final class ErrorState extends BaseNode2 {
   public final Throwable error;

   public ErrorState(Throwable error) {
      this.error = error;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof ErrorState)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.error, ((ErrorState)other).error)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // error is dereferenced directly, so it must be non-null.
      return this.error.hashCode();
   }

   @Override
   public String toString() {
      return "Error(error=" + this.error + ")";
   }
}
