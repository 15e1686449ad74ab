/*
 * Builds once, at class load, a map from nine color scheme pairs to float weights of 1.0, 0.5, 0.1
 * or 0.01, exposed as an Object.
 */
package app.ui.support;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class MotionDefaults {
   public static final Object defaultSpecs;

   static {
      Pair[] pairs = new Pair[]{
         new Pair(ColorSchemePairs.secondaryPair, 1.0F),
         new Pair(ColorSchemePairs.inversePair, 1.0F),
         new Pair(ColorSchemePairs.outlinePair, 1.0F),
         new Pair(ColorSchemePairs.primaryPair, 0.01F),
         new Pair(ColorSchemePairs.scrimPair, 0.5F),
         new Pair(ColorSchemePairs.surfacePair, 0.5F),
         new Pair(ColorSchemePairs.backgroundPair, 0.5F),
         new Pair(ColorSchemePairs.tertiaryPair, 0.1F),
         new Pair(ColorSchemePairs.errorPair, 0.1F)
      };
      // If any two pair keys are equal, mapOf keeps the later value and the map holds fewer
      // entries.
      defaultSpecs = MapsKt.mapOf(pairs);
   }
}
