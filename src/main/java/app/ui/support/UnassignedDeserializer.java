/*
 * A placeholder deserializer for Object values that reports a mapping error with its fixed message
 * whenever deserialize is called.
 */
package app.ui.support;

public final class UnassignedDeserializer extends ValueDeserializer {
   private static final long serialVersionUID = 1L;
   protected final String _message;

   public UnassignedDeserializer() {
      super(Object.class);
      this._message = "No _valueDeserializer assigned";
   }

   @Override
   public final Object deserialize(DeserializeContext context, Continuation4 parser) {
      context.mappingException(this, this._message);
      // If mappingException returns instead of throwing, throw null raises a NullPointerException,
      // so the method never returns normally.
      throw null;
   }
}
