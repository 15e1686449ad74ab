/*
 * Builds a packed offset from the drawer state's current offset, rounded to an int and paired with
 * zero; for example 12.6 becomes 13 with 0, and -3.4 becomes -3 with 0.
 */
package app.ui.support;



import kotlin.jvm.functions.Function1;
public final class DrawerSizeLambda extends LambdaBase implements Function1 {
   final DrawerStateModel drawerState;

   public DrawerSizeLambda(DrawerStateModel drawerState) {
      super(1);
      this.drawerState = drawerState;
   }

   @Override
   public final Object invoke(Object arg) {
      DensityScope density = (DensityScope)arg;
      int x = MathUtils.roundToInt(this.drawerState.offset.getValue());
      // x goes into the high 32 bits, 0 into the low 32 bits
      return new PackedOffset((long) x << 32 | 0 & 0xffffffffL);
   }
}
