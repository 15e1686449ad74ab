/*
 * Keeps two key-to-list tables. The static one is copied from the constructor's map and consumed
 * one element at a time by lookup; the dynamic one holds providers added by register, which are
 * only called later. getEntries merges both tables into a fresh HashMap, calling each dynamic
 * provider and checking every non-null result with the validator function, which contains also
 * uses. Both tables are Accumulator hash tables whose metadata array is walked in groups of eight
 * slots.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedRegistry implements ValueRegistry {
   /**
    * Created by the first register call. Maps each key to an ArrayList of providers in
    * registration order.
    */
   public Accumulator dynamicRoutes;
   /**
    * Null when the constructor's map is null or empty. lookup removes entries from it, so it
    * shrinks as values are taken.
    */
   public final Accumulator staticRoutes;
   public final LambdaBase validator;

   public KeyedRegistry(Map entries, Function1 validator) {
      super();
      // Cast to LambdaBase, so a function that does not extend it makes construction fail with
      // ClassCastException.
      this.validator = (LambdaBase)validator;
      Accumulator routes;
      // Entries are copied one by one, so later puts or removes on the passed map do not reach
      // this registry.
      if (entries != null && entries.isEmpty() ^ true) {
         routes = new Accumulator(entries.size());

         for(Map.Entry entry : (Set<Map.Entry>)entries.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            routes.put(key, value);
         }
      } else {
         routes = null;
      }

      this.staticRoutes = routes;
   }

   @Override
   public CallbackHandle register(String key, Provider2 provider) {
      int length = key.length();
      int index = 0;

      boolean blank;
      scan: {
         while(true) {
            // Reaching the end means every character was whitespace, which includes a zero-length
            // key.
            if (index >= length) {
               blank = true;
               break;
            }

            char c = key.charAt(index);
            if (!AppLogger.isWhitespace(c)) {
               blank = false;
               break scan;
            }

            ++index;
         }
      }

      // Keys such as "" or "  " are rejected with IllegalArgumentException before any table is
      // touched.
      if (!(blank ^ true)) {
         String message = "Registered key is empty or blank";
         throw new IllegalArgumentException(message.toString());
      } else {
         Accumulator routes = this.dynamicRoutes;
         if (routes == null) {
            long[] emptyMetadata = TableDefaults.EMPTY_METADATA;
            routes = new Accumulator();
            this.dynamicRoutes = routes;
         }

         // Registering again under the same key appends. The same provider registered twice
         // appears twice, and getEntries calls it twice.
         Object providers = routes.get(key);
         if (providers == null) {
            providers = new ArrayList();
            routes.put(key, providers);
         }

         ((List)providers).add(provider);
         // The handle carries the table, the key and this exact provider instance.
         return new VariantHolder(routes, key, provider);
      }
   }

   @Override
   public boolean contains(Object value) {
      // A validator result that is not a Boolean fails the cast with ClassCastException.
      return ((Boolean)((Function1)this.validator).invoke(value)).booleanValue();
   }

   @Override
   public Map getEntries() {
      // Returns the shared empty map, without allocating, when nothing was ever supplied or
      // registered.
      if (this.staticRoutes == null && this.dynamicRoutes == null) {
         EmptyAlignmentMap empty = EmptyAlignmentMap.EMPTY;
         return empty;
      } else {
         long group = 0L;
         int dynamicSize = 0;
         int staticSize;
         if (this.staticRoutes != null) {
            staticSize = this.staticRoutes.size;
         } else {
            staticSize = 0;
         }

         if (this.dynamicRoutes != null) {
            dynamicSize = this.dynamicRoutes.size;
         }

         // Sized for the combined count. Static values go in first, so a dynamic key with the same
         // name replaces the static list.
         HashMap result = new HashMap(staticSize + dynamicSize);
         if (this.staticRoutes != null) {
            Object[] keys = this.staticRoutes.keys;
            Object[] values = this.staticRoutes.values;
            long[] metadata = this.staticRoutes.metadata;
            // One long covers eight slots. The loop stops at length minus 2, so the final long of
            // the metadata array is never read.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int groupIndex = 0;

               while(true) {
                  group = metadata[groupIndex];
                  // Each metadata byte below 0x80 marks an occupied slot.
                  if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                     // This is 8 for every group before the last and 7 for the last one. For
                     // example, with lastGroup 1 the walk covers slots 0–7 of group 0 and slots
                     // 0–6 of group 1.
                     int slotCount = 8 - ((groupIndex - lastGroup ^ -1) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        if ((group & 255L) < 128L) {
                           // Slot position is the group index times eight plus the byte offset;
                           // for example, group 2, slot 3 is entry 19.
                           int entryIndex = (groupIndex << 3) + slot;
                           Object key = keys[entryIndex];
                           List value = (List)values[entryIndex];
                           result.put((String)key, value);
                        }

                        group >>= 8;
                     }

                     // Only the shortened last group stops the walk here. Groups that fail the
                     // test above reach the lastGroup check instead.
                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (groupIndex == lastGroup) {
                     break;
                  }

                  ++groupIndex;
               }
            }
         }

         // Dynamic providers are called on every getEntries call, so the values reflect what the
         // providers return at that moment.
         if (this.dynamicRoutes != null) {
            Object[] keys = this.dynamicRoutes.keys;
            Object[] values = this.dynamicRoutes.values;
            long[] metadata = this.dynamicRoutes.metadata;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
               int groupIndex = 0;

               while(true) {
                  group = metadata[groupIndex];
                  if ((~group << 7 & group & -9187201950435737472L) != -9187201950435737472L) {
                     int slotCount = 8 - ((groupIndex - lastGroup ^ -1) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        if ((group & 255L) < 128L) {
                           int entryIndex = (groupIndex << 3) + slot;
                           Object key = keys[entryIndex];
                           List providers = (List)values[entryIndex];
                           String name = (String)key;
                           // A single provider yields a one-element list. A null result leaves the
                           // key out entirely, so any static list under that name stays in place.
                           if (providers.size() == 1) {
                              Object value = ((Provider2)providers.get(0)).invoke();
                              if (value != null) {
                                 // A non-null value that the validator rejects aborts the whole
                                 // call with IllegalStateException, and no partial map is
                                 // returned.
                                 if (!this.contains(value)) {
                                    String message = PackageSetSelectionDialog.describeInvalidValue(value);
                                    throw new IllegalStateException(message.toString());
                                 }

                                 result.put(name, Collections2.listOfOne(value));
                              }
                           } else {
                              // With several providers, null results are kept in place and the
                              // list is always stored. For example, results 5 and null give [5,
                              // null].
                              int count = providers.size();
                              ArrayList savedValues = new ArrayList(count);

                              for(int i = 0; i < count; ++i) {
                                 Object value = ((Provider2)providers.get(i)).invoke();
                                 if (value != null) {
                                    boolean valid = this.contains(value);
                                    if (valid ^ true) {
                                       String message = PackageSetSelectionDialog.describeInvalidValue(value);
                                       throw new IllegalStateException(message.toString());
                                    }
                                 }

                                 savedValues.add(value);
                              }

                              result.put(name, savedValues);
                           }
                        }

                        group >>= 8;
                     }

                     if (slotCount != 8) {
                        break;
                     }
                  }

                  if (groupIndex == lastGroup) {
                     break;
                  }

                  ++groupIndex;
               }
            }
         }

         return result;
      }
   }

   /**
    * Takes the next static value for key. The list is removed, its first element is returned, and
    * any remainder is written back under the same key, so repeated calls walk the list: [a, b, c]
    * gives a, then b, then c, then null. Dynamic providers are not consulted.
    */
   @Override
   public Object lookup(String key) {
      Accumulator routes = this.staticRoutes;
      List providers;
      if (routes != null) {
         // Removal happens before the emptiness check. An empty list is dropped, and a
         // single-element list leaves the key absent afterwards.
         providers = (List)routes.remove(key);
      } else {
         providers = null;
      }

      if (providers != null && !providers.isEmpty()) {
         if (providers.size() > 1 && routes != null) {
            List rest = providers.subList(1, providers.size());
            int found = routes.findKeyIndex(key);
            int index;
            // A negative result is turned into a slot by bitwise complement; for example, -4
            // becomes 3.
            if (found >= 0) {
               index = found;
            } else {
               index = found ^ -1;
            }

            Object[] values = routes.values;
            Object previous = values[index];
            Object[] keys = routes.keys;
            // The key and the remainder are written straight into the arrays. The remainder is a
            // subList view over the removed list.
            keys[index] = key;
            values[index] = rest;
            List replaced = (List)previous;
         }

         return providers.get(0);
      } else {
         return null;
      }
   }
}
