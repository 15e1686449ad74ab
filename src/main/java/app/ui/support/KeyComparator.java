/*
 * Orders IndexedKeyTable items by passing each item's getKey through keyFunction.extractKey and
 * comparing the results with BuildersKt.compareKeys. Orders 0 and 1 compare a against b. Order 2
 * and any other value swap the operands, which reverses the ordering.
 */
package app.ui.support;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
   public final int order;
   public final KeyFunction keyFunction;

   public KeyComparator(KeyFunction keyFunction, int order) {
      this.order = order;
      this.keyFunction = keyFunction;
   }

   public final int compare(Object a, Object b) {
      // Cases 0 and 1 run identical code. For example, order 3 falls through to the final block
      // and behaves exactly like order 2.
      switch (this.order) {
         case 0: {
            Object name = ((IndexedKeyTable)a).getKey();
            KeyFunction key = this.keyFunction;
            IndexedKeyTable delta = (IndexedKeyTable)b;
            return BuildersKt.compareKeys(key.extractKey(name), key.extractKey(delta.getKey()));
         }

         case 1: {
            Object name = ((IndexedKeyTable)a).getKey();
            KeyFunction key = this.keyFunction;
            IndexedKeyTable delta = (IndexedKeyTable)b;
            return BuildersKt.compareKeys(key.extractKey(name), key.extractKey(delta.getKey()));
         }

         case 2: {
            Object name = ((IndexedKeyTable)b).getKey();
            KeyFunction key = this.keyFunction;
            IndexedKeyTable delta = (IndexedKeyTable)a;
            return BuildersKt.compareKeys(key.extractKey(name), key.extractKey(delta.getKey()));
         }
      }

      // Reached for any order other than 0, 1 or 2. Here b's key is the first argument to
      // compareKeys.
      Object name = ((IndexedKeyTable)b).getKey();
      KeyFunction key = this.keyFunction;
      IndexedKeyTable delta = (IndexedKeyTable)a;
      return BuildersKt.compareKeys(key.extractKey(name), key.extractKey(delta.getKey()));
   }
}
