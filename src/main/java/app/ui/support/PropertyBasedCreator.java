/*
 * Builds objects through a creator that takes an ordered list of parameter properties. It holds
 * those properties in an array and also in a name map, which can be case-insensitive using the
 * config locale and can include aliases. create gives each property a value deserializer before
 * constructing. startBuilding makes a buffer sized to the parameter count. createFromObjectWith
 * fills unseen parameters from the buffer and can reject null values. It then calls the
 * instantiator and applies buffered assignments to the new instance.
 */
package app.ui.support;

import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class PropertyBasedCreator {
   public final NullProvider instantiator;
   /**
    * Ignorable properties are never added to this map.
    */
   public final HashMap propertiesByName;
   public final BeanProperty2[] properties;
   /**
    * Equals properties.length and sets the size of each buffer's value array.
    */
   public final int propertyCount;

   public PropertyBasedCreator(DeserializeContext ctxt, NullProvider valueInstantiator, BeanProperty2[] creatorProps, boolean caseInsensitive, boolean addAliases) {
      this.instantiator = valueInstantiator;
      if (caseInsensitive) {
         Locale loc = ctxt.getConfig().getLocale();
         this.propertiesByName = new CaseInsensitiveMap(loc);
      } else {
         this.propertiesByName = new HashMap();
      }

      int len = creatorProps.length;
      this.propertyCount = len;
      this.properties = new BeanProperty2[len];
      // Aliases go in before primary names, so when an alias and a primary name are the same text,
      // the primary name's property wins.
      if (addAliases) {
         ResolverHolder config = ctxt.getConfig();

         for (int i = 0; i < len; i++) {
            BeanProperty2 prop = creatorProps[i];
            if (!prop.isIgnorable()) {
               List<AliasName> aliases = prop.aliases;
               // Aliases found through the introspector are stored back on the property, with an
               // empty list stored when none are found, so the lookup runs at most once per
               // property.
               if (aliases == null) {
                  AnnotationFactory intr = config.getAnnotationIntrospector();
                  if (intr != null) {
                     MemberRef member = prop.getMember();
                     if (member != null) {
                        aliases = intr.findPropertyAliases(member);
                     }
                  }

                  if (aliases == null) {
                     aliases = Collections.emptyList();
                  }

                  prop.aliases = aliases;
               }

               if (!aliases.isEmpty()) {
                  Iterator aliasIterator = aliases.iterator();

                  while (aliasIterator.hasNext()) {
                     AliasName pn = (AliasName)aliasIterator.next();
                     this.propertiesByName.put(pn.getSimpleName(), prop);
                  }
               }
            }
         }
      }

      // Every property keeps its slot in the array, ignorable ones included, but only
      // non-ignorable ones can be found by name.
      for (int i = 0; i < len; i++) {
         BeanProperty2 prop = creatorProps[i];
         this.properties[i] = prop;
         if (!prop.isIgnorable()) {
            this.propertiesByName.put(prop.getName(), prop);
         }
      }
   }

   public static PropertyBasedCreator create(DeserializeContext ctxt, NullProvider valueInstantiator, BeanProperty2[] srcProps, boolean caseInsensitive) {
      int len = srcProps.length;
      // Writes into a fresh array, so srcProps is not modified. Properties without a value
      // deserializer are replaced by what withValueDeserializer returns.
      BeanProperty2[] propertyCopy = new BeanProperty2[len];

      for (int i = 0; i < len; i++) {
         BeanProperty2 prop = srcProps[i];
         if (!prop.hasValueDeserializer()) {
            prop = prop.withValueDeserializer(ctxt.findContextualValueDeserializer(prop.getType(), prop));
         }

         propertyCopy[i] = prop;
      }

      // Aliases are never added on this path.
      return new PropertyBasedCreator(ctxt, valueInstantiator, propertyCopy, caseInsensitive, false);
   }

   public final BeanProperty2 findProperty(String key) {
      // Returns null when no property is registered under the key.
      return (BeanProperty2)this.propertiesByName.get(key);
   }

   public final ValueBuffer startBuilding(Continuation4 p, DeserializeContext ctxt, ObjectIdInfo objectIdInfo) {
      return new ValueBuffer(p, ctxt, this.propertyCount, objectIdInfo);
   }

   public final Object createFromObjectWith(DeserializeContext ctxt, ValueBuffer buffer) {
      NullProvider inst = this.instantiator;
      inst.getClass();
      // fill in every parameter that was not seen in the input
      if (buffer.paramsNeeded > 0) {
         Object[] values = buffer.values;
         BitSet seenBits = buffer.seenBits;
         if (seenBits != null) {
            int i = 0;

            // nextClearBit jumps to each unseen index. For example, with bits {0, 2} set and 4
            // values, indices 1 and 3 are filled.
            for (int len = values.length; (i = seenBits.nextClearBit(i)) < len; i++) {
               values[i] = buffer.findMissing(this.properties[i]);
            }
         } else {
            // Without a BitSet, bit i of the int mask marks parameter i as seen, and the mask is
            // shifted right on each step. For example, mask 0b101 with 3 values fills only index
            // 1.
            int mask = buffer.seenMask;
            int i = 0;

            for (int len = values.length; i < len; mask >>= 1) {
               if ((mask & 1) == 0) {
                  values[i] = buffer.findMissing(this.properties[i]);
               }

               i++;
            }
         }
      }

      DeserializeContext ctxt2 = buffer.context;
      // This check runs after filling, so a filled value that is still null also fails.
      if (ctxt2.isEnabled(DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES)) {
         for (int i = 0; i < this.properties.length; i++) {
            if (buffer.values[i] == null) {
               BeanProperty2 prop = this.properties[i];
               ctxt2.reportInputMismatch(
                  prop,
                  "Null value for creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_NULL_FOR_CREATOR_PARAMETERS` enabled",
                  new Object[]{prop.getName(), this.properties[i].getCreatorIndex()}
               );
               throw null;
            }
         }
      }

      // values now holds one entry per parameter, in creator order.
      Object bean = inst.createFromObjectWith(ctxt, buffer.values);
      if (bean != null) {
         ObjectIdInfo objectIdInfo = buffer.objectIdInfo;
         if (objectIdInfo != null) {
            Object resolve = buffer.idValue;
            if (resolve != null) {
               ctxt.findObjectId(resolve, objectIdInfo.generator).getClass();
               throw null;
            }

            // When object-id info is present but no id value was read, the input is reported as a
            // mismatch that names the bean's class and the id property.
            String propName = objectIdInfo.propertyName;
            ctxt.getClass();
            ctxt.reportInputMismatch(
               objectIdInfo.idProperty,
               "No Object Id found for an instance of "
                  + ClassHierarchy.nameOf(bean)
                  + ", to assign to property '"
                  + propName
                  + "'"
            );
            throw null;
         }

         // Buffered assignments are applied in linked-list order, and only after the instance
         // exists. A null bean skips this step and is returned as it is.
         for (FeatureBinding p = buffer.buffered; p != null; p = (FeatureBinding)p.next) {
            p.assign(bean);
         }
      }

      return bean;
   }
}
