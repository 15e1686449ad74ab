/*
 * A one-argument function that, when invoked, registers the stored back callback with the
 * dispatcher for the stored lifecycle owner and returns an IndexedLambda wrapping that same
 * callback; the scope argument is never read.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class BackCallbackRegistrar extends LambdaBase implements Function1 {
   final BackDispatcher backDispatcher;
   final LifecycleOwner lifecycleOwner;
   final ToggleLifecycleHandler backCallBack;

   /**
    * The three values are stored as given, with no null checks.
    */
   public BackCallbackRegistrar(BackDispatcher backDispatcher, LifecycleOwner lifecycleOwner, ToggleLifecycleHandler backCallBack) {
      super(1);
      this.backDispatcher = backDispatcher;
      this.lifecycleOwner = lifecycleOwner;
      this.backCallBack = backCallBack;
   }

   @Override
   public final Object invoke(Object scope) {
      // Registration happens each time this runs; the returned IndexedLambda holds the same
      // callback, built with index 10.
      this.backDispatcher.register(this.lifecycleOwner, this.backCallBack);
      ToggleLifecycleHandler callback = this.backCallBack;
      return new IndexedLambda(callback, 10);
   }
}
