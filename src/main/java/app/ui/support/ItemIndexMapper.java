package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

/**
 * Maps a list index to the content type of the item at that index.
 */
public final class ItemIndexMapper extends Lambda implements Function1 {
   final Function1 contentType;
   final List items;

   public ItemIndexMapper(List items) {
      super(1);
      // The content-type function is always NullContentType.INSTANCE; no constructor accepts
      // another.
      this.contentType = NullContentType.INSTANCE;
      this.items = items;
   }

   @Override
   public final Object invoke(Object index) {
      // The index must be a Number within the list's bounds, or the cast or get throws.
      return this.contentType.invoke(this.items.get(((Number)index).intValue()));
   }
}
