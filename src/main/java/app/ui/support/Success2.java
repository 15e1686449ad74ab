/*
 * Immutable result that pairs loaded data with the DataSource it came from, and defines equality,
 * hashing and text over both fields.
 */
package app.ui.support;

import com.skydoves.landscapist.DataSource;


import kotlin.jvm.internal.Intrinsics;
public final class Success2 extends AbstractMarker4 {
   public final Object data;
   public final DataSource dataSource;

   public Success2(Object data, DataSource dataSource) {
      this.data = data;
      this.dataSource = dataSource;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Success2)) {
         return false;
      } else {
         Success2 that = (Success2)other;
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            // dataSource is compared by reference, while data uses value equality through
            // Intrinsics.areEqual.
            return this.dataSource == that.dataSource;
         }
      }
   }

   @Override
   public int hashCode() {
      Object value = this.data;
      int result;
      if (value == null) {
         result = 0;
      } else {
         result = value.hashCode();
      }

      // Null data hashes as 0. dataSource must be non-null, or this throws.
      return result * 31 + this.dataSource.hashCode();
   }

   @Override
   public String toString() {
      // The text form is labelled Success, not Success2.
      return "Success(data=" + this.data + ", dataSource=" + this.dataSource + ')';
   }
}
