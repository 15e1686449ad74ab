/*
 * Holds small list helpers: copying the non-null elements, joining elements into one string, and
 * throwing NoSuchElementException or UnsupportedOperationException with a message.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class CollectionUtilsKt {
   /**
    * Keeps the original order and sizes the result for the whole list, so an all-null input gives
    * an empty list.
    */
   public static final ArrayList filterNotNull(List list) {
      ArrayList result = new ArrayList(list.size());
      int size = list.size();
      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         if (element != null) {
            result.add(element);
         }
      }
      return result;
   }

   // Bit 1 of mask restores the default separator, bit 0x20 drops the transform.
   public static String joinToString(List list, String separator, Function1 transform, int mask) {
      if ((mask & 1) != 0) {
         separator = ", ";
      }
      if ((mask & 0x20) != 0) {
         transform = null;
      }

      StringBuilder buffer = new StringBuilder();
      buffer.append((CharSequence) "");
      int size = list.size();
      int count = 0;
      for (int index = 0; index < size; index++) {
         Object element = list.get(index);
         // count starts at zero, so the separator goes before every element but the first.
         if (++count > 1) {
            buffer.append((CharSequence) separator);
         }

         if (transform != null) {
            buffer.append((CharSequence) transform.invoke(element));
         } else if (element == null || element instanceof CharSequence) {
            buffer.append((CharSequence) element);
         } else if (element instanceof Character) {
            buffer.append(((Character) element).charValue());
         } else {
            buffer.append((CharSequence) String.valueOf(element));
         }
      }

      buffer.append((CharSequence) "");
      return buffer.toString();
   }

   /**
    * Declared to return Void but never returns, so callers can use it where a value is expected.
    */
   public static final Void throwNoSuchElement(String message) {
      throw new NoSuchElementException(message);
   }

   public static final void throwUnsupported(String message) {
      throw new UnsupportedOperationException(message);
   }
}
