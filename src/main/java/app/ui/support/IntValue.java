/*
 * An immutable holder for one int, set once in the constructor.
 */
package app.ui.support;

public final class IntValue {
   public final int value;

   public IntValue(final int value) {
      this.value = value;
   }
}
