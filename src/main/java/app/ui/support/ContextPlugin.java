/*
 * Context element that intercepts a suspended continuation with a block, under one fixed registry
 * key.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public interface ContextPlugin extends ContextElement {
   Object intercept(SuspendContinuation continuation, Function1 block);

   @Override
   default ContextKey getKey() {
      return KeyRegistry.CONTEXT_PLUGIN_KEY;
   }
}
