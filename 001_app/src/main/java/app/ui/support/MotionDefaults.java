package app.ui.support;

public abstract class MotionDefaults {
   public static final Object defaultSpecs;

   static {
      // Static table from color scheme pairs to factors, built once at class load. The values
      // range from 0.01 for primaryPair up to 1.0.
      Pair2[] pairs = new Pair2[]{
         new Pair2(ColorSchemePairs.secondaryPair, 1.0F),
         new Pair2(ColorSchemePairs.inversePair, 1.0F),
         new Pair2(ColorSchemePairs.outlinePair, 1.0F),
         new Pair2(ColorSchemePairs.primaryPair, 0.01F),
         new Pair2(ColorSchemePairs.scrimPair, 0.5F),
         new Pair2(ColorSchemePairs.surfacePair, 0.5F),
         new Pair2(ColorSchemePairs.backgroundPair, 0.5F),
         new Pair2(ColorSchemePairs.tertiaryPair, 0.1F),
         new Pair2(ColorSchemePairs.errorPair, 0.1F)
      };
      defaultSpecs = FragmentProvider.mapOf(pairs);
   }
}
