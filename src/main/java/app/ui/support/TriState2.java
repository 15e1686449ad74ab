/*
 * Three-valued enum whose getNumber returns fixed codes: TRUE 0, FALSE 1, NULL 2.
 */
package app.ui.support;

public enum TriState2 implements Numbered {
   TRUE(0), FALSE(1), NULL(2);

   private final int value;

   TriState2(int value) {
      this.value = value;
   }

   @Override
   public final int getNumber() {
      return this.value;
   }
}
