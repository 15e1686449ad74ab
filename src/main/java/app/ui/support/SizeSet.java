/*
 * Holds five Dp sizes for a component's states and turns its interactions into an animated size in
 * Compose. resolveSize remembers a snapshot list and launches an effect built from the
 * InteractionSource and that list. It takes getFirst of the list, or the disabled state, and maps
 * it to one of the sizes. A second effect, keyed on that size, drives a remembered Animatable, and
 * the returned State follows the animation. The remembered slots are read in the same order on
 * every composition, which the composer's slot positions depend on.
 */
package app.ui.support;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.FocusInteraction;
import androidx.compose.foundation.interaction.HoverInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SizeSet {

   public final float defaultSize;
   public final float disabledSize;
   public final float sizeA;
   public final float sizeB;
   public final float sizeC;


   /**
    * The constructor order is defaultSize, sizeA, sizeB, sizeC, disabledSize, which differs from
    * the field order.
    */
   public SizeSet(float defaultSize, float sizeA, float sizeB, float sizeC, float disabledSize) {
      this.defaultSize = defaultSize;
      this.sizeA = sizeA;
      this.sizeB = sizeB;
      this.sizeC = sizeC;
      this.disabledSize = disabledSize;
   }

   public final State resolveSize(boolean enabled, InteractionSource source, Composer composerParam, int flags) {
      ComposerImpl composer = (ComposerImpl)composerParam;
      Object remembered = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      // On first composition the slot holds the empty marker, so a new state list is created and
      // stored. Later compositions reuse that list.
      if(remembered == empty) {
         remembered = SnapshotStateKt.mutableStateListOf();
         composer.updateValue(remembered);
      }

      SnapshotStateList markers = (SnapshotStateList)remembered;
      boolean sourceChanged;
      // Traces through the flags: flags 0 gives 0^48=48, which exceeds 32, so
      // composer.changed(source) decides; flags 32 forces true; flags 16 gives false without
      // asking the composer.
      if((flags & 112 ^ 48) > 32 && composer.changed(source) || (flags & 48) == 32) {
         sourceChanged = true;
      } else {
         sourceChanged = false;
      }

      Object collectEffect = composer.rememberedValue();
      // A changed source gets a new lambda, so the LaunchedEffect keyed on the source restarts
      // bound to the new source.
      if(sourceChanged || collectEffect == empty) {
         collectEffect = new ConfigLambda(source, markers, null);
         composer.updateValue(collectEffect);
      }

      EffectsKt.LaunchedEffect(source, (Function2)collectEffect, composer, 0);
      Interaction marker = (Interaction)CollectionUtils2.getFirst(markers);
      float size;
      // Priority is disabled, then press, hover and focus. For example, an enabled control whose
      // first marker is HoverInteraction.Enter takes sizeC, and one with no marker takes
      // defaultSize.
      if(!enabled) {
         size = this.disabledSize;
      } else if(marker instanceof PressInteraction.Press) {
         size = this.sizeA;
      } else if(marker instanceof HoverInteraction.Enter) {
         size = this.sizeC;
      } else if(marker instanceof FocusInteraction.Focus) {
         size = this.sizeB;
      } else {
         size = this.defaultSize;
      }

      Object animation = composer.rememberedValue();
      // The Animatable starts at the size chosen on first composition and is kept afterwards;
      // later targets are handed to the size effect rather than replacing it.
      if(animation == empty) {
         animation = new Animatable(DpValue.box(size), ColorSchemePairs.tertiaryPair, null, "Animatable");
         composer.updateValue(animation);
      }

      Animatable animatable = (Animatable)animation;
      Object target = DpValue.box(size);
      // The non-short-circuit | makes every changed call run, so each one consumes its comparison
      // slot whatever the earlier results were.
      boolean invalid = composer.changedInstance(animatable) | composer.changed(size)
            | ((flags & 14 ^ 6) > 4 && composer.changed(enabled) || (flags & 6) == 4)
            | ((flags & 896 ^ 384) > 256 && composer.changed(this) || (flags & 384) == 256)
            | composer.changedInstance(marker);

      Object sizeEffect = composer.rememberedValue();
      if(invalid || sizeEffect == empty) {
         sizeEffect = new SizeLambda(animatable, size, enabled, this, marker, null);
         composer.updateValue(sizeEffect);
      }

      // Keyed on the boxed target size, so the effect restarts only when the chosen size changes.
      EffectsKt.LaunchedEffect(target, (Function2)sizeEffect, composer, 0);
      return animatable.asState();
   }

   /**
    * Two sets are equal when all five sizes match through DpValue.isSame.
    */
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other == null || !(other instanceof SizeSet)) {
            return false;
         }

         SizeSet that = (SizeSet)other;
         float otherDefault = that.defaultSize;
         if(!DpValue.isSame(this.defaultSize, otherDefault) || !DpValue.isSame(this.sizeA, that.sizeA) || !DpValue.isSame(this.sizeB, that.sizeB) || !DpValue.isSame(this.sizeC, that.sizeC) || !DpValue.isSame(this.disabledSize, that.disabledSize)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Folds defaultSize, sizeA, sizeB and sizeC through combineHash with multiplier 31, then
      // adds the hash of disabledSize.
      return Float.hashCode(this.disabledSize) + HashUtils.combineHash(HashUtils.combineHash(HashUtils.combineHash(Float.hashCode(this.defaultSize) * 31, this.sizeA, 31), this.sizeB, 31), this.sizeC, 31);
   }
}
