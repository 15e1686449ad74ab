/*
 * Base deserializer that reports a constant access kind and refuses updates. Both resolver-based
 * and into-target reads come back to its own read methods.
 */
package app.ui.support;

public abstract class StdDeserializer extends ValueDeserializer {
   private static final long serialVersionUID = 1L;

   @Override
   public final Constantness getAccessKind() {
      return Constantness.CONSTANT;
   }

   @Override
   public Object readWithResolver(Continuation4 reader, DeserializeContext context, TypeResolver resolver) {
      // The resolver does the reading and receives context and reader in the reverse order of this
      // method's parameters.
      return resolver.readNext(context, reader);
   }

   @Override
   public Object readInto(Continuation4 reader, DeserializeContext context, Object target) {
      // target is not used; a fresh value comes from read once checkMerge has run.
      context.checkMerge(this);
      return this.read(context, reader);
   }

   @Override
   public final Boolean canUpdate(InputReader config) {
      return Boolean.FALSE;
   }

   public StdDeserializer(Class<?> handledType) {
      super(handledType);
   }

   public StdDeserializer(ValueDeserializer source) {
      super(source);
   }
}
