/*
 * Singleton returned by the invoke methods here; its toString gives "kotlin.Unit".
 */
package app.ui.support;

public final class Unit {
   public static final Unit INSTANCE;

   @Override
   public final String toString() {
      return "kotlin.Unit";
   }

   static {
      Unit unit = new Unit();
      INSTANCE = unit;
   }
}
