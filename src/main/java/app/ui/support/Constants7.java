/*
 * Holds NONE as zero. The static block also builds an IntState(0) and does not keep it.
 */
package app.ui.support;

public abstract class Constants7 {
   public static final int NONE;

   static {
      NONE = 0;
      new IntState(0);
   }
}
