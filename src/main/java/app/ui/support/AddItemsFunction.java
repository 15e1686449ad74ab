/*
 * Builds a text layout result from the owner's cached layout inputs and adds it to the list it is
 * given, returning true only when something was added. The style is a copy of the owner's text
 * style. The value passed to PainterState.copy comes from the time source when there is one, and
 * otherwise from ColorValue.DEFAULT. A result is built only when the cache holds a layout
 * direction, a density, span styles and a style. If any of these is null, the list is left
 * unchanged and false is returned.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class AddItemsFunction extends LambdaBase implements Function1 {
   final TextLayoutOwner owner;

   public AddItemsFunction(TextLayoutOwner owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object items) {
      List list = (List)items;
      TextLayoutCache cache = this.owner.getTextLayoutCache();
      // layoutOwner is the same object as this.owner, read a second time to get the style and the
      // time source.
      TextLayoutOwner layoutOwner = this.owner;
      TextStyle textStyle = layoutOwner.textStyle;
      TimeSource timeSource = layoutOwner.timeSource;
      TextStyle style = PainterState.copy(textStyle, timeSource != null ? timeSource.currentMillis() : ColorValue.DEFAULT, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
      LayoutDirection layoutDirection = cache.layoutDirection;
      TextLayoutResult added = null;
      TextLayoutResult result;
      if(layoutDirection != null) {
         MeasureScope density = cache.density;
         if(density != null) {
            AnnotatedText text = new AnnotatedText(cache.text);
            if(cache.spanStyles != null && cache.style != null) {
               // keeps only bits 0-1 and 33-63 of the packed constraints
               long constraints = cache.constraints & ~0x1fffffffcL;
               EmptyList placeholders = EmptyList.EMPTY;
               FontFamily fontFamily = cache.fontFamily;
               // The same masked constraints go into both the intrinsics and the layout input. For
               // example, cache.constraints 0x300000007 becomes 0x200000003, because bits 2
               // through 32 are cleared.
               result = new TextLayoutResult(
                     new ParagraphIntrinsics(text, style, placeholders, cache.maxLines, cache.softWrap, cache.overflowMode, density, layoutDirection, fontFamily, constraints),
                     new LayoutInput(new ParagraphLayout(text, style, placeholders, density, fontFamily), constraints, cache.maxLines, cache.overflowMode),
                     cache.overflow);
            } else {
               result = null;
            }
         } else {
            result = null;
         }
      } else {
         result = null;
      }

      // result is null whenever an input was missing, so only a fully built result is appended.
      if(result != null) {
         list.add(result);
         added = result;
      }

      return added != null;
   }
}
