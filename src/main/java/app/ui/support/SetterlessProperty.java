/*
 * Deserializes a property that has no setter by calling its getter on the target instance and
 * merging the incoming JSON into the returned object through the value deserializer. A JSON null
 * token leaves the property untouched. Typed values, a null getter result and any direct set call
 * are reported or rejected. The with* methods return copies that share the same annotated method
 * and getter.
 */
package app.ui.support;

import java.lang.reflect.Method;

public final class SetterlessProperty extends BeanProperty2 {
   private static final long serialVersionUID = 1L;
   protected final AnnotatedMethodInfo _annotated;
   protected final Method _getter;

   public SetterlessProperty(PropertyDefinition propertyDefinition, ConfigContext type, TypeResolver typeResolver, AnnotationSet annotations, AnnotatedMethodInfo method) {
      super(propertyDefinition, type, typeResolver, annotations);
      this._annotated = method;
      // Caches the reflected getter; the copy constructors share it rather than reading it again
      // from the annotated member.
      this._getter = method.javaMethod;
   }

   public SetterlessProperty(SetterlessProperty source, ValueDeserializer deserializer, Resolver5 nullProvider) {
      super(source, deserializer, nullProvider);
      this._annotated = source._annotated;
      this._getter = source._getter;
   }

   public SetterlessProperty(SetterlessProperty source, PropertyNameInfo name) {
      super(source, name);
      this._annotated = source._annotated;
      this._getter = source._getter;
   }

   @Override
   public final Object deserializeAfterCheck(Continuation4 parser, DeserializeContext context, Object instance) {
      // Returns the original instance, because the property is filled in place rather than
      // replaced.
      this.deserializeAndSet(parser, context, instance);
      return instance;
   }

   @Override
   public final void deserializeAndSet(Continuation4 parser, DeserializeContext context, Object instance) {
      try {
         // A null token is skipped entirely: the existing value stays and the getter is never
         // called.
         if (!parser.hasToken(JsonTokenType.VALUE_NULL)) {
            if (this._valueTypeDeserializer != null) {
               context.reportBadDefinition(
                  this.getType(),
                  "Problem deserializing 'setterless' property (\"" + this.getName() + "\"): no way to handle typed deser with setterless yet"
               );
               throw null;
            } else {
               Object value;
               try {
                  // Calls the getter with no arguments to obtain the current value object, which
                  // is then filled in place.
                  value = this._getter.invoke(instance, null);
               } catch (Exception e) {
                  // Failures from the reflective call go to the ClassHierarchy helpers first;
                  // anything still here becomes a MappingException carrying the root cause and its
                  // message.
                  ClassHierarchy.throwIfIO(e);
                  ClassHierarchy.throwIfRuntime(e);
                  Throwable rootCause = ClassHierarchy.getRootCause(e);
                  String message = ClassHierarchy.exceptionMessage(rootCause);
                  throw new MappingException(parser, message, rootCause);
               }

               // A null from the getter leaves nothing to merge into, so it is reported as a bad
               // definition.
               if (value == null) {
                  context.reportBadDefinition(
                     this.getType(), "Problem deserializing 'setterless' property '" + this.getName() + "': get method returned null"
                  );
                  throw null;
               } else {
                  // The value deserializer writes into the existing object instead of producing a
                  // new one.
                  this._valueDeserializer.deserializeAfterCheck(parser, context, value);
               }
            }
         }
      } catch (Throwable thrown) {
         // Every throwable, checked ones included, leaves through sneakyThrow, so the method needs
         // no throws clause.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void fixAccess(InputReader config) {
      // Adjusts access according to whether the config enables OVERRIDE_PUBLIC_ACCESS_MODIFIERS.
      this._annotated.fixAccess(config.isEnabled(MappingFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
   }

   @Override
   public final AnnotatedMemberInfo getMember() {
      return this._annotated;
   }

   @Override
   public final void set(Object instance, Object value) {
      // This property can only be populated through deserializeAndSet; a direct set always throws.
      throw new UnsupportedOperationException("Should never call `set()` on setterless property ('" + this.getName() + "')");
   }

   @Override
   public final Object setAndReturn(Object instance, Object value) {
      this.set(instance, value);
      throw null;
   }

   @Override
   public final BeanProperty2 withName(PropertyNameInfo name) {
      return new SetterlessProperty(this, name);
   }

   @Override
   public final BeanProperty2 withNullProvider(Resolver5 nullProvider) {
      return new SetterlessProperty(this, this._valueDeserializer, nullProvider);
   }

   @Override
   public final BeanProperty2 withValueDeserializer(ValueDeserializer deserializer) {
      // The same deserializer returns this, avoiding a needless copy.
      if (this._valueDeserializer == deserializer) {
         return this;
      } else {
         Resolver5 currentNullProvider = this._nullProvider;
         Resolver5 nullProvider = currentNullProvider;
         // If the null provider was the old deserializer itself, it is swapped for the new one so
         // the two stay linked; any other null provider is kept.
         if (this._valueDeserializer == currentNullProvider) {
            nullProvider = deserializer;
         }

         return new SetterlessProperty(this, deserializer, nullProvider);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown unchanged.
      throw (T) thrown;
   }
}
