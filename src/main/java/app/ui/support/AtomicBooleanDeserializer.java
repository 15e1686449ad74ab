/*
 * Deserializes into a new AtomicBoolean, reading the boolean through the inherited _parseBoolean
 * helper with AtomicBoolean as the target type.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanDeserializer
   extends ScalarDeserializer
{
   private static final long serialVersionUID = 1L;

   public AtomicBooleanDeserializer(Class<?> cls) {
      super(cls);
   }

   @Override
   public AtomicBoolean deserialize(DeserializeContext ctxt, Continuation4 p) {
      return new AtomicBoolean(_parseBoolean(ctxt, p, AtomicBoolean.class));
   }
}
