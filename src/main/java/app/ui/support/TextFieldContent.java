/*
 * Composable body that renders a text field with optional leading-icon padding, error handling and
 * an error-aware color, or skips when nothing changed. It builds a modifier chain from an empty
 * Modifier, picks a brush color from colors by isError, remembers an inner content lambda over the
 * field's values, and passes everything to TextField. Group start and end calls must stay paired
 * in both branches so the composer's slot layout matches between recompositions.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.R;

public final class TextFieldContent implements Function2 {
   public final Modifier modifier;
   public final ComposableLambda leadingIcon;
   public final boolean isError;
   public final ComposeScope colors;
   public final String value;
   public final Function1 onValueChange;
   public final boolean enabled;
   public final PainterState interactionSource;
   public final TextStyleSpec textStyle;
   public final FieldStyle style;
   public final boolean singleLine;
   public final int maxLines;
   public final int minLines;
   public final SortKeyFactory visualTransformation;
   public final ConfigProvider extraSlot;
   public final ComposableLambda trailingIcon;
   public final ColorState selectionColors;

   public TextFieldContent(Modifier modifier, ComposableLambda leadingIcon, boolean isError, ComposeScope colors, String value, Function1 onValueChange, boolean enabled, PainterState interactionSource, TextStyleSpec textStyle, FieldStyle style, boolean singleLine, int maxLines, int minLines, SortKeyFactory visualTransformation, ConfigProvider extraSlot, ComposableLambda trailingIcon, ColorState selectionColors) {
      this.modifier = modifier;
      this.leadingIcon = leadingIcon;
      this.isError = isError;
      this.colors = colors;
      this.value = value;
      this.onValueChange = onValueChange;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.textStyle = textStyle;
      this.style = style;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.visualTransformation = visualTransformation;
      this.extraSlot = extraSlot;
      this.trailingIcon = trailingIcon;
      this.selectionColors = selectionColors;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer scope = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low two bits of changed equal 2 when the caller reports no change. The skip check gets
      // that test plus bit 0 to choose between running the body and skipping to the group end.
      boolean shouldRun = (changed & 3) != 2;
      int forceFlag = changed & 1;
      ComposerImpl composer = (ComposerImpl)scope;
      // The body runs when inputs changed or the composer is not skipping; otherwise
      // skipToGroupEnd keeps the previously emitted output.
      if ((shouldRun || !composer.getSkipping())) {
         ComposableLambda leading = this.leadingIcon;
         Modifier baseModifier = Modifier.Companion;
         // Each branch opens its own keyed group, and the empty one keeps the group structure in
         // place when there is no leading icon.
         if (leading != null) {
            composer.startReplaceableGroup(-903490605);
            // The SwitchLambda4 is created only while the slot is still empty and is then stored,
            // so later compositions reuse the same instance.
            Object cached = composer.nextSlot();
            if (cached == ComposerEmpty.EMPTY) {
               cached = new SwitchLambda4(0);
               composer.updateValue(cached);
            }

            // Applies the cached lambda through ModifierSync.applySync with true, then adds
            // padding whose second value comes from ItemRenderer.measureDensity and whose other
            // values are zero.
            baseModifier = LayoutModifiers.padding(ModifierSync.applySync(baseModifier, true, (Function1)cached), 0.0F, ItemRenderer.measureDensity(composer), 0.0F, 0.0F);
            composer.endReplaceableGroup();
         } else {
            composer.startReplaceableGroup(-903106918);
            composer.endReplaceableGroup();
         }

         // Dereferences modifier so that a null value fails here with NullPointerException.
         this.modifier.getClass();
         String errorMessage = UiHelpers2.getAppString(R.string.default_error_message, composer);
         float padding = ItemRenderer.horizontalPadding;
         boolean error = this.isError;
         // When isError is set, semantics carrying the localized default error message are added
         // before the minimum field size is applied.
         Modifier fieldModifier = LayoutModifiers.defaultMinSize(error ? ModifierSync.applySync(baseModifier, false, new ErrorSemantics(errorMessage, 13)) : baseModifier, FieldSizes.width, FieldSizes.height);
         ComposeScope colors = this.colors;
         // Error state picks errorColor and otherwise defaultColor; the solid brush built from it
         // is passed to TextField.
         long color = error ? colors.errorColor : colors.defaultColor;
         SolidColorBrush brush = new SolidColorBrush(color);
         // The inner content lambda is remembered under a fixed key and captures the same value,
         // flags, transformation, icons and colors as the outer call.
         ComposableLambda content = AppLogger.rememberLambda(-1189274459, new ContentBlock(this.value, this.enabled, this.singleLine, this.visualTransformation, this.extraSlot, this.isError, this.leadingIcon, this.trailingIcon, colors, this.selectionColors), composer);
         TextFieldKt.TextField(this.value, this.onValueChange, fieldModifier, this.enabled, false, this.interactionSource, this.textStyle, this.style, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.extraSlot, brush, content, composer, 0, 196608, 4096);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
