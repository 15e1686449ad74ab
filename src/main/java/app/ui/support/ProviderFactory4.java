/*
 * Supplies objects on demand: get builds a new MainThreadGuard on every call.
 */
package app.ui.support;

public final class ProviderFactory4 implements Getter {

   @Override
   public final Object get() {
      return new MainThreadGuard();
   }
}
