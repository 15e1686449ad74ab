/*
 * Scores a context 2 when its raw class name is in the ExcludedTypes name set, and 3 otherwise;
 * the weight is always 3.
 */
package app.ui.support;

public final class ExcludedTypeStrategy extends AbstractScorer {
   private static final long serialVersionUID = 1L;

   @Override
   public final int score(ConfigContext context) {
      ExcludedTypes excluded = ExcludedTypes.INSTANCE;
      Class rawClass = context.getRawClass();
      if (excluded.names.contains(rawClass.getName())) {
         return 2;
      }

      return 3;
   }

   @Override
   public final int getWeight() {
      return 3;
   }
}
