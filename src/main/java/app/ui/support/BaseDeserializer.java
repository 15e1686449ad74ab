/*
 * Reads a value and wraps it in an AtomicReference. Reading the inner value is handed to a value
 * deserializer, with an optional type resolver and an optional instantiator. create adapts the
 * value deserializer and type resolver to a property, and returns this when neither changes.
 * deserialize fills an instance from the instantiator through deserializeInto when an instantiator
 * is set, and otherwise wraps a newly read value. deserializeInto updates the existing referent in
 * place only when updating is allowed and no type resolver is set.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseDeserializer extends StdValueDeserializer implements ValueFactory {
   private static final long serialVersionUID = 2;
   protected final NullProvider _valueInstantiator;
   protected final ConfigContext _fullType;
   protected final ValueDeserializer _valueDeserializer;
   protected final TypeResolver _valueTypeDeserializer;


   public BaseDeserializer(final ConfigContext fullType, final ValueDeserializer valueDeserializer, final TypeResolver valueTypeDeserializer, final NullProvider valueInstantiator) {
      super(fullType);
      this._valueInstantiator = valueInstantiator;
      this._fullType = fullType;
      this._valueDeserializer = valueDeserializer;
      this._valueTypeDeserializer = valueTypeDeserializer;
   }

   @Override
   public final Constantness getNullAccessPattern() {
      return Constantness.DYNAMIC;
   }

   @Override
   public final ValueDeserializer create(final DeserializeContext context, final BeanProperty property) {
      ValueDeserializer current = this._valueDeserializer;
      ValueDeserializer resolved;
      // With no value deserializer yet, one is looked up for the super class of the full type. An
      // existing one is contextualized for the property instead.
      if(current == null) {
         resolved = context.findValueDeserializer(this._fullType.getSuperClass(), property);
      } else {
         resolved = context.contextualize(current, property, this._fullType.getSuperClass());
      }

      TypeResolver typeResolver = this._valueTypeDeserializer;
      TypeResolver resolvedTypeResolver;
      if(typeResolver != null) {
         resolvedTypeResolver = typeResolver.withConfig(property);
      } else {
         resolvedTypeResolver = typeResolver;
      }

      // Both checks compare identity, so this is returned only when contextualizing gave back the
      // very same objects.
      if(resolved == this._valueDeserializer && resolvedTypeResolver == this._valueTypeDeserializer) {
         return this;
      }
      // Requires this to be an AtomicReferenceDeserializer, otherwise a ClassCastException is
      // thrown. The new instance keeps the same full type and instantiator.
      BaseDeserializer self = (AtomicReferenceDeserializer)this;
      return new AtomicReferenceDeserializer(self._fullType, resolved, resolvedTypeResolver, self._valueInstantiator);
   }

   @Override
   public final Object deserialize(final DeserializeContext context, final TokenStream parser) {
      NullProvider instantiator = this._valueInstantiator;
      if(instantiator != null) {
         // The instantiator's new instance is treated as the reference to fill, so it must be an
         // AtomicReference.
         return this.deserializeInto(parser, context, instantiator.createInstance(context));
      } else {
         TypeResolver typeResolver = this._valueTypeDeserializer;
         Object value;
         if(typeResolver == null) {
            value = this._valueDeserializer.deserialize(context, parser);
         } else {
            value = this._valueDeserializer.deserializeWithType(parser, context, typeResolver);
         }

         return new AtomicReference(value);
      }
   }

   @Override
   public final Object deserializeWithType(final TokenStream parser, final DeserializeContext context, final TypeResolver typeResolver) {
      // A JSON null gives a reference that holds the value deserializer's null value, not a null
      // reference.
      if(parser.hasToken(JsonTokenType.VALUE_NULL)) {
         BaseDeserializer self = (AtomicReferenceDeserializer)this;
         return new AtomicReference(self._valueDeserializer.getNullValue(context));
      } else {
         TypeResolver ownTypeResolver = this._valueTypeDeserializer;
         Object value;
         if(ownTypeResolver == null) {
            // Without its own type resolver, the resolver passed in is not used and plain
            // deserialize handles the value.
            return this.deserialize(context, parser);
         } else {
            value = ownTypeResolver.readBody(context, parser);
         }

         return new AtomicReference(value);
      }
   }

   @Override
   public final Object deserializeInto(final TokenStream parser, final DeserializeContext context, final Object reference) {
      Object value;
      // A fresh value is read and stored when the value deserializer reports FALSE for update
      // support, or when a type resolver is set.
      if(this._valueDeserializer.supportsUpdate(context.getConfig()).equals(Boolean.FALSE) || this._valueTypeDeserializer != null) {
         TypeResolver typeResolver = this._valueTypeDeserializer;
         if(typeResolver == null) {
            value = this._valueDeserializer.deserialize(context, parser);
         } else {
            value = this._valueDeserializer.deserializeWithType(parser, context, typeResolver);
         }
      } else {
         Object current = ((AtomicReference)reference).get();
         // When the reference is empty there is nothing to update. A new AtomicReference is
         // returned and the passed reference is not set.
         if(current == null) {
            TypeResolver typeResolver = this._valueTypeDeserializer;
            if(typeResolver == null) {
               value = this._valueDeserializer.deserialize(context, parser);
            } else {
               value = this._valueDeserializer.deserializeWithType(parser, context, typeResolver);
            }

            return new AtomicReference(value);
         }

         // The current referent is updated in place, and the returned value is then stored back
         // into the reference.
         value = this._valueDeserializer.deserializeInto(parser, context, current);
      }

      ((AtomicReference)reference).set(value);
      return reference;
   }

   @Override
   public final ConfigContext getValueType() {
      return this._fullType;
   }
}
