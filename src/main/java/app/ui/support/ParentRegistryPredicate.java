/*
 * A predicate that accepts a value when the parent registry contains it, and accepts every value
 * when there is no parent registry.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ParentRegistryPredicate extends LambdaBase implements Function1 {
   final ValueRegistry parentRegistry;

   public ParentRegistryPredicate(ValueRegistry parentRegistry) {
      super(1);
      this.parentRegistry = parentRegistry;
   }

   @Override
   public final Object invoke(Object value) {
      ValueRegistry registry = this.parentRegistry;
      boolean result;
      if (registry != null) {
         result = registry.contains(value);
      } else {
         result = true;
      }

      return result;
   }
}
