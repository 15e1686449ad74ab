/*
 * Adapter whose behaviour depends on which constructor built it. Kind 0 reads and writes a JSON
 * array as a Collection made by an InstanceProvider, and each element goes through a
 * RuntimeTypeAdapter. Kind 1 delegates to a TypeAdapterRef and checks that a read value is an
 * instance of the given class.
 */
package app.ui.support;

import java.util.Collection;
import java.util.Iterator;

public final class TypeAdapterWrapper extends ValueAdapter {
   public final int kind;
   /**
    * adapter and elementAdapter hold different types for each kind, so every use casts them
    * according to kind.
    */
   public final Object adapter;
   public final Object elementAdapter;

   public TypeAdapterWrapper(RuntimeTypeAdapter prettySubtypeTypeAdapter, InstanceProvider provider) {
      this.kind = 0;
      this.elementAdapter = prettySubtypeTypeAdapter;
      this.adapter = provider;
   }

   public TypeAdapterWrapper(TypeAdapterRef adapterRef, Class cls) {
      this.kind = 1;
      this.adapter = adapterRef;
      this.elementAdapter = cls;
   }

   @Override
   public final Object deserialize(JsonInput reader) {
      Collection collection;
      switch (kind) {
         case 0:
            // Peek code 9 is treated as JSON null, so a null token yields a null collection, not
            // an empty one.
            if (reader.peek() == 9) {
               reader.nextNull();
               collection = null;
            } else {
               collection = (Collection)((InstanceProvider)this.adapter).provide();
               reader.beginArray();
               while (reader.hasNext()) {
                  collection.add(((RuntimeTypeAdapter)this.elementAdapter).delegate.deserialize(reader));
               }

               reader.endArray();
            }

            return collection;
         default:
            // Null passes through unchecked. A value of the wrong class throws ParseFailure naming
            // both classes and the reader path.
            Object value = ((TypeAdapterRef)this.adapter).delegate.deserialize(reader);
            if (value != null) {
               Class cls = (Class)this.elementAdapter;
               if (!cls.isInstance(value)) {
                  throw new ParseFailure("Expected a " + cls.getName() + " but was " + value.getClass().getName() + "; at path " + reader.getPath(true));
               }
            }

            return value;
      }
   }

   @Override
   public final void serialize(JsonOutput writer, Object obj) {
      switch (kind) {
         case 0:
            Collection collection = (Collection)obj;
            // A null collection is written as JSON null, matching the read side.
            if (collection == null) {
               writer.nullValue();
               return;
            }

            writer.beginArray();
            Iterator iterator = collection.iterator();

            while(iterator.hasNext()) {
               ((RuntimeTypeAdapter) this.elementAdapter).serialize(writer, iterator.next());
            }

            writer.endArray();
            break;
         default:
            ((TypeAdapterRef) this.adapter).delegate.serialize(writer, obj);
      }
   }
}
