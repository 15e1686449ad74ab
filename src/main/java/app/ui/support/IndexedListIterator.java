/*
 * A read-only two-way iterator over an ImmutableList, with a cursor that sits between elements:
 * next returns the element at the cursor and advances it, while previous steps the cursor back and
 * returns the element there. The size is captured once at construction, and add and set always
 * throw.
 */
package app.ui.support;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class IndexedListIterator extends AbstractIterator implements ListIterator {
   public final ImmutableList list;
   public int index;
   public final int size;

   public IndexedListIterator(ImmutableList list, int position) {
      int listSize = list.size();
      // The start position is checked against the size before it is stored; a position equal to
      // the size starts the cursor after the last element.
      ComposeBox.checkPositionIndex(position, listSize);
      this.size = listSize;
      this.index = position;
      this.list = list;
   }

   public final Object getElement(int position) {
      return this.list.get(position);
   }

   @Override
   public final void add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean hasNext() {
      int current = this.index;
      int total = this.size;
      boolean result;
      if (current < total) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if (this.index > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Example: with size 3 and index 2, next returns element 2 and leaves index at 3, so
         // hasNext becomes false.
         int position = this.index++;
         return this.getElement(position);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int nextIndex() {
      return this.index;
   }

   @Override
   public final Object previous() {
      if (this.hasPrevious()) {
         int position = --this.index;
         return this.getElement(position);
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final int previousIndex() {
      // This is -1 when the cursor is at the start, matching ListIterator.
      return this.index - 1;
   }

   @Override
   public final void set(Object element) {
      throw new UnsupportedOperationException();
   }
}
