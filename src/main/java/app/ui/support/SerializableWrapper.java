/*
 * Index map that forwards mapIndex, count and mapPair to IndexMapBase.defaultInstance and keeps no
 * state of its own.
 */
package app.ui.support;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializableWrapper extends IndexMapBase implements Serializable {
   /**
    * Direct deserialization always fails; only the replacement object written by writeReplace can
    * come back from a stream.
    */
   private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   /**
    * Serialization writes ResolvingSingleton.INSTANCE in place of this object.
    */
   private final Object writeReplace() {
      return ResolvingSingleton.INSTANCE;
   }

   @Override
   public final int mapIndex(int value) {
      return IndexMapBase.defaultInstance.mapIndex(value);
   }

   @Override
   public final int count() {
      return IndexMapBase.defaultInstance.count();
   }

   @Override
   public final int mapPair(int first, int second) {
      return IndexMapBase.defaultInstance.mapPair(first, second);
   }

   public SerializableWrapper() {
      super(0);
   }
}
