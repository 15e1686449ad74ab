/*
 * Callable that returns one of four static instances chosen by type: values 0 to 2 pick specific
 * holders, and any other value picks the fallback holder.
 */
package app.ui.support;

import java.util.concurrent.Callable;

public final class SingletonProvider implements Callable {
   public final int type;

   public SingletonProvider(int type) {
      this.type = type;
   }

   @Override
   public final Object call() {
      switch (this.type) {
         case 0:
            return Defaults5.DEFAULT;
         case 1:
            return SecondaryInstanceHolder.INSTANCE;
         case 2:
            return SharedInstanceHolder3.instance;
         default:
            return FallbackInstanceHolder.INSTANCE;
      }
   }
}
