/*
 * A sorted map that keeps up to maxSize entries in an ascending ArrayList of SortedMapEntry and
 * keeps any further keys in a TreeMap overflow. Lookups binary-search the list first and then fall
 * back to the overflow map. Inserting into a full list pushes the list's last entry into the
 * overflow map, and removing from the list pulls the smallest overflow entry back in. Both
 * collections start as immutable empty ones and are replaced on the first write. Every mutator
 * calls checkWritable first, so setting readOnly freezes the map.
 */
package app.ui.support;


import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class BoundedSortedMap extends AbstractMap {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Capacity of sortedList: a key whose insertion point is at or beyond this index goes to the
    * overflow map instead.
    */
   public final int maxSize;
   /**
    * Every key in this list sorts before every overflow key, because overflow only receives keys
    * displaced from, or sorting after, a full list.
    */
   public List sortedList;
   public Map overflowMap;
   public volatile MapEntrySet entrySetView;
   /**
    * When true, each mutator throws UnsupportedOperationException; get, containsKey and size still
    * work.
    */
   public boolean readOnly;

   public BoundedSortedMap(int maxSize) {
      this.maxSize = maxSize;
      this.sortedList = Collections.emptyList();
      this.overflowMap = Collections.emptyMap();
   }

   // Binary search in the sorted list; returns the index, or -(insertion point + 1) if absent.
   public final int indexOfKey(Comparable key) {
      int size = this.sortedList.size();
      int high = size - 1;
      if (high >= 0) {
         int cmp = key.compareTo((((SortedMapEntry)this.sortedList.get(high)).key));
         if (cmp > 0) {
            return -(size + 1);
         }

         if (cmp == 0) {
            return high;
         }
      }

      int low = 0;

      do {
         if (low > high) {
            return -(low + 1);
         }

         int mid = (low + high) / 2;
         int cmp = key.compareTo((((SortedMapEntry)this.sortedList.get(mid)).key));
         if (cmp < 0) {
            high = mid - 1;
         } else {
            // Here cmp is zero, so the key is found.
            if (cmp <= 0) {
               return mid;
            }

            low = mid + 1;
         }
      } while(true);
   }

   public final void checkWritable() {
      if (this.readOnly) {
         throw new UnsupportedOperationException();
      }
   }

   public final Iterable iterableEntries() {
      // Returns a shared empty iterable while the overflow map is empty, so reading does not force
      // a TreeMap to be created.
      return (Iterable)(this.overflowMap.isEmpty() ? AppLogger.emptyIterable : this.overflowMap.entrySet());
   }

   public final Object putSorted(Comparable key, Object value) {
      this.checkWritable();
      int index = this.indexOfKey(key);
      if (index >= 0) {
         return ((SortedMapEntry)this.sortedList.get(index)).setValue(value);
      } else {
         this.checkWritable();
         // Replaces the immutable empty list with an ArrayList presized to maxSize.
         if (this.sortedList.isEmpty() && !(this.sortedList instanceof ArrayList)) {
            this.sortedList = (List)(new ArrayList(this.maxSize));
         }

         // Decodes the insertion point, so -3 becomes 2.
         index = -(index + 1);
         // This is reachable only when the list is full and the key sorts after all its entries.
         // For example, with maxSize 2 and keys [2,5], key 7 gives index 2.
         if (index >= this.maxSize) {
            return this.getOverflowMap().put(key, value);
         } else {
            // The list is full: move its last entry into the overflow map.
            if (this.sortedList.size() == this.maxSize) {
               List list = this.sortedList;
               // Removing before adding keeps the list within maxSize. For example, with maxSize 3
               // and keys [2,5,9], inserting 6 sends 9 to overflow and leaves [2,5,6].
               SortedMapEntry last = (SortedMapEntry)list.remove(this.maxSize - 1);
               this.getOverflowMap().put(last.key, last.value);
            }

            this.sortedList.add(index, new SortedMapEntry(this, key, value));
            return null;
         }
      }
   }

   public final SortedMap getOverflowMap() {
      // Because this getter checks writability, read-only callers such as get and containsKey use
      // the overflowMap field directly.
      this.checkWritable();
      if (this.overflowMap.isEmpty() && !(this.overflowMap instanceof TreeMap)) {
         this.overflowMap = (Map)(new TreeMap());
      }

      return (SortedMap)this.overflowMap;
   }

   public final Object removeAt(int index) {
      this.checkWritable();
      SortedMapEntry removed = (SortedMapEntry)this.sortedList.remove(index);
      // Refill the freed slot with the smallest overflow entry.
      if (!this.overflowMap.isEmpty()) {
         Iterator iterator = this.getOverflowMap().entrySet().iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         // The TreeMap iterator yields the smallest overflow key first, and it sorts after every
         // list key, so appending keeps the list ordered.
         this.sortedList.add(new SortedMapEntry(this, (Comparable)entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return removed.value;
   }

   public final void clear() {
      this.checkWritable();
      if (!this.sortedList.isEmpty()) {
         this.sortedList.clear();
      }

      if (!this.overflowMap.isEmpty()) {
         this.overflowMap.clear();
      }

   }

   public final boolean containsKey(Object o) {
      // A key that is not Comparable throws ClassCastException here.
      Comparable key = (Comparable)o;
      return this.indexOfKey(key) >= 0 || this.overflowMap.containsKey(key);
   }

   public final Set entrySet() {
      // The view is built on the first call and cached in the volatile field.
      Object view = this.entrySetView;
      if (view == null) {
         MapEntrySet created = new MapEntrySet(this, 0);
         this.entrySetView = created;
         view = created;
      }

      return (Set)view;
   }

   public final Object get(Object o) {
      Comparable key = (Comparable)o;
      int index = this.indexOfKey(key);
      return index >= 0 ? ((SortedMapEntry)this.sortedList.get(index)).value : this.overflowMap.get(key);
   }

   public final Object put(Object key, Object value) {
      // Keys are field descriptors (protobuf's FieldSet.FieldDescriptorLite, a Comparable that
      // kotlin-reflect keeps package-private); a key that is not Comparable fails the cast with
      // ClassCastException.
      return this.putSorted((Comparable)key, value);
   }

   public final Object remove(Object o) {
      this.checkWritable();
      Comparable key = (Comparable)o;
      int index = this.indexOfKey(key);
      // A hit in the list goes through removeAt so the freed slot is refilled from overflow.
      return index >= 0 ? this.removeAt(index) : (this.overflowMap.isEmpty() ? null : this.overflowMap.remove(key));
   }

   public final int size() {
      return this.sortedList.size() + this.overflowMap.size();
   }
}
