/*
 * Finds the item the holder is snapped to. It maps the source snapshot's items through
 * SNAPPER_MAPPER and returns the last mapped item whose main-axis position is at or before the
 * position that holder.position computes for that item. If no item qualifies, it returns null.
 */
package app.ui.support;

import java.util.Iterator;

public final class SelectedItemFinder extends LambdaBase implements Provider2 {
   final SnapperHolder outer;

   public SelectedItemFinder(SnapperHolder outerThis) {
      super(0);
      this.outer = outerThis;
   }

   @Override
   public final Object invoke() {
      MappedSequence items = Sequences.map(
         CollectionUtils2.copyIterable((Iterable) this.outer.source.getSnapshot().items), ItemMappers.SNAPPER_MAPPER
      );
      SnapperHolder holder = this.outer;
      Object lastMatch = null;

      // Keeps the last item whose position is not past the holder's snap position.
      for (Iterator iterator = items.source.iterator(); iterator.hasNext();) {
         Object next = iterator.next();
         // The mapping is applied by hand while iterating items.source, so each item is
         // transformed exactly once.
         Object mapped = items.transformer.invoke(next);
         SnapperItemInfo info = (SnapperItemInfo) mapped;
         // The scan never stops early, and an item exactly at the snap position still counts. For
         // example, with positions 0, 100 and 200 and a snap position of 150, the item at 100
         // wins.
         if (((SnapperItem) info.item).mainAxisPosition <= ((Number) holder.position.invoke(holder, info)).intValue()) {
            lastMatch = mapped;
         }
      }

      return (SnapperItemInfo) lastMatch;
   }
}
