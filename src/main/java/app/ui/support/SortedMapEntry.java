/*
 * Holds one key-value pair belonging to a BoundedSortedMap. Entries sort by key alone, while
 * equality and hashing follow the Map.Entry contract on both key and value. The key is fixed at
 * construction, and the value changes only through setValue, which first calls the owning map's
 * checkWritable.
 */
package app.ui.support;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
   public final Comparable key;
   public Object value;
   public final BoundedSortedMap owner;

   public SortedMapEntry(BoundedSortedMap owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   /**
    * Ordering ignores the value, so two entries with the same key and different values compare as
    * 0 even though equals reports them unequal. The cast means the argument must be a
    * SortedMapEntry.
    */
   @Override
   public int compareTo(Object other) {
      Comparable otherKey = ((SortedMapEntry)other).key;
      return this.key.compareTo(otherKey);
   }

   @Override
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      // Any Map.Entry implementation can match, not only SortedMapEntry, as long as both key and
      // value are equal, with null matching only null.
      if (other instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)other;
         Object otherKey = entry.getKey();
         if (this.key == null ? otherKey == null : this.key.equals(otherKey)) {
            Object otherValue = entry.getValue();
            if (this.value == null ? otherValue == null : this.value.equals(otherValue)) {
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public int hashCode() {
      int keyHash;
      if (this.key == null) {
         keyHash = 0;
      } else {
         keyHash = this.key.hashCode();
      }

      int valueHash;
      if (this.value == null) {
         valueHash = 0;
      } else {
         valueHash = this.value.hashCode();
      }

      // XOR of the key and value hashes, with 0 standing in for null, which is the formula
      // Map.Entry specifies. For example, a key hashing to 6 and a value hashing to 3 give 6^3 =
      // 5.
      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      // The owner is checked before the field is written, so if checkWritable throws, the old
      // value stays in place.
      this.owner.checkWritable();
      Object oldValue = this.value;
      this.value = newValue;
      return oldValue;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      StringBuilder appended = builder.append(String.valueOf(this.key));
      String valueText;
      // A null value prints as the text null, giving output such as k=null.
      if (this.value == null) {
         valueText = "null";
      } else {
         valueText = String.valueOf(this.value);
      }

      appended = builder.append("=").append(valueText);
      return appended.toString();
   }
}
