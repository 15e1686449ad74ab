/*
 * Builds reflective JSON value adapters for ordinary classes and records from their declared
 * fields. create returns null for primitive types, gives anonymous and local classes a fixed
 * adapter, and otherwise calls createBoundFields. createBoundFields walks from the requested class
 * up through its superclasses and decides for each field whether it is written and read. It
 * resolves the field's generic type against the current subtype, picks an adapter and records one
 * binding under each JSON name. The result holds read bindings keyed by every name and write
 * bindings in visit order; any name collision ends with an IllegalArgumentException.
 */
package app.ui.support;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveAdapterFactory implements ValueAdapterFactory {

   public final ConstructorFactory constructorFactory;
   public final FieldNameStrategy fieldNamer;
   public final Platform platform;
   public final JsonAdapterFactory adapterFactory;
   public final List reflectionFilters;


   public ReflectiveAdapterFactory(ConstructorFactory constructorFactory, FieldNameStrategy fieldNamer, Platform platform, JsonAdapterFactory adapterFactory, List reflectionFilters) {
      this.constructorFactory = constructorFactory;
      this.fieldNamer = fieldNamer;
      this.platform = platform;
      this.adapterFactory = adapterFactory;
      this.reflectionFilters = reflectionFilters;
   }

   /**
    * Never returns normally, so the throw null after each call is never reached. The message names
    * the class, the clashing JSON name and both fields.
    */
   public static void throwDuplicateFieldError(Class declaringClass, String name, Field first, Field second) {
      StringBuilder message = new StringBuilder("Class ");
      message.append(declaringClass.getName());
      message.append(" declares multiple JSON fields named '");
      message.append(name);
      message.append("'; conflict is caused by fields ");
      message.append(ReflectionSupport.describeField(first));
      message.append(" and ");
      message.append(ReflectionSupport.describeField(second));
      message.append("\nSee ");
      message.append("https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("duplicate-fields"));
      throw new IllegalArgumentException(message.toString());
   }

   @Override
   public final ValueAdapter create(JsonMapper mapper, TypeToken typeToken) {
      Class rawType = typeToken.getRawType();
      // Object is not assignable from a primitive class, so primitive types get null, meaning this
      // factory supplies no adapter.
      if(!Object.class.isAssignableFrom(rawType)) {
         return null;
      } else if(!Modifier.isStatic(rawType.getModifiers()) && (rawType.isAnonymousClass() || rawType.isLocalClass())) {
         return new DoubleFloatAdapter(2);
      } else {
         ComposeBox.ensureEmpty(this.reflectionFilters);
         // Records bind through their accessor methods and get a RecordAdapter. Other classes also
         // need an instance factory from constructorFactory.
         if(ReflectionSupport.INSTANCE.isRecord(rawType)) {
            return new RecordAdapter(rawType, this.createBoundFields(mapper, typeToken, rawType, true));
         }

         InstanceFactory constructor = this.constructorFactory.getConstructor(typeToken, true);
         return new FieldAdapter(constructor, this.createBoundFields(mapper, typeToken, rawType, false));
      }
   }

   public final MapAndList createBoundFields(JsonMapper mapper, TypeToken typeToken, Class rawType, boolean isRecord) {
      // Interfaces get the shared empty result without any field reflection.
      if(rawType.isInterface()) {
         return MapAndList.EMPTY;
      } else {
         // Linked maps keep visit order: the subclass's fields first, then those of each
         // superclass in turn.
         Map deserializedFields = new LinkedHashMap();
         LinkedHashMap serializedFields = new LinkedHashMap();
         TypeToken currentToken = typeToken;
         Class currentClass = rawType;

         // Stops at Object. Each step resolves the generic superclass against the current token so
         // that inherited type variables become concrete; for class B extends A<String>, a field T
         // value declared in A resolves to String.
         while(currentClass != Object.class) {
            Field[] declaredFields = currentClass.getDeclaredFields();
            if(currentClass != rawType && declaredFields.length > 0) {
               ComposeBox.ensureEmpty(this.reflectionFilters);
            }

            int count = declaredFields.length;

            for(int index = 0; index < count; ++index) {
               Field field = declaredFields[index];
               // Inclusion is decided separately for writing and reading, and a field excluded in
               // both directions is skipped entirely.
               boolean serialize = this.isIncluded(field, true);
               boolean deserialize = this.isIncluded(field, false);
               if(serialize || deserialize) {
                  Method accessor;
                  if(isRecord) {
                     // A non-static record field is read through its accessor, which may carry the
                     // name annotation only if the field also does. A static field in a record is
                     // never read.
                     if(!Modifier.isStatic(field.getModifiers())) {
                        accessor = ReflectionSupport.INSTANCE.findMethod(currentClass, field);
                        ReflectionSupport.makeAccessible(accessor);
                        if(accessor.getAnnotation(AlternateNames.class) != null && field.getAnnotation(AlternateNames.class) == null) {
                           String description = ReflectionSupport.describeMethod(accessor, false);
                           throw new AppException(HashUtils.concat("@SerializedName on ", description, " is not supported"));
                        }
                     } else {
                        deserialize = false;
                        accessor = null;
                     }
                  } else {
                     accessor = null;
                  }

                  // Fields read directly, meaning non-record fields and static record fields, are
                  // made accessible.
                  if(accessor == null) {
                     ReflectionSupport.makeAccessible(field);
                  }

                  // Resolves type variables in the field's declared type against the current
                  // token; for example, List<T> in A<T> seen through A<Integer> becomes
                  // List<Integer>.
                  Type fieldType = FloatFormatter.resolveType(currentToken.getType(), currentClass, field.getGenericType(), new HashMap<>());
                  AlternateNames names = field.getAnnotation(AlternateNames.class);
                  String primaryName;
                  List alternates;
                  // Without the annotation, the naming strategy derives the name. With it, value()
                  // is the primary name, and alternate() adds names that are used only when
                  // reading.
                  if(names == null) {
                     primaryName = this.fieldNamer.translateName(field);
                     alternates = Collections.EMPTY_LIST;
                  } else {
                     primaryName = names.value();
                     alternates = Arrays.asList(names.alternate());
                  }

                  List fieldNames;
                  // For value "id" with alternates "uid" and "key" the list is [id, uid, key];
                  // index 0 is always the primary name, which is the one used for writing.
                  if(alternates.isEmpty()) {
                     fieldNames = Collections.singletonList(primaryName);
                  } else {
                     ArrayList allNames = new ArrayList(alternates.size() + 1);
                     allNames.add(primaryName);
                     allNames.addAll(alternates);
                     fieldNames = allNames;
                  }

                  String serializedName = (String)fieldNames.get(0);
                  TypeToken fieldToken = TypeToken.get(fieldType);
                  Class fieldRawType = fieldToken.getRawType();
                  boolean isPrimitive;
                  if(fieldRawType != null && fieldRawType.isPrimitive()) {
                     isPrimitive = true;
                  } else {
                     isPrimitive = false;
                  }

                  // Primitive and static-final flags are recorded on the binding.
                  int modifiers = field.getModifiers();
                  boolean isStaticFinal;
                  if(Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
                     isStaticFinal = true;
                  } else {
                     isStaticFinal = false;
                  }

                  JsonAdapterAnnotation adapterAnnotation = field.getAnnotation(JsonAdapterAnnotation.class);
                  ValueAdapter adapter;
                  // An adapter from the field's annotation takes precedence. The mapper's adapter
                  // for the field type is used only when there is no annotation or bindAdapter
                  // returns null.
                  if(adapterAnnotation != null) {
                     adapter = this.adapterFactory.bindAdapter(this.constructorFactory, mapper, fieldToken, adapterAnnotation, false);
                  } else {
                     adapter = null;
                  }

                  boolean hasExplicitAdapter;
                  if(adapter != null) {
                     hasExplicitAdapter = true;
                  } else {
                     hasExplicitAdapter = false;
                  }

                  if(adapter == null) {
                     adapter = mapper.getAdapter(fieldToken);
                  }

                  ValueAdapter writeAdapter;
                  // A written field whose adapter came from the mapper is wrapped in a
                  // RuntimeTypeAdapter with the declared type. An explicit adapter, or a field
                  // that is never written, uses the adapter unchanged.
                  if(serialize) {
                     if(hasExplicitAdapter) {
                        writeAdapter = adapter;
                     } else {
                        writeAdapter = new RuntimeTypeAdapter(mapper, adapter, fieldToken.getType());
                     }
                  } else {
                     writeAdapter = adapter;
                  }

                  FieldBinding binding = new FieldBinding(serializedName, field, accessor, writeAdapter, adapter, isPrimitive, isStaticFinal);
                  // Every name, primary and alternate, maps to the same binding. A name already
                  // taken by another field, including one from a subclass visited earlier, raises
                  // the duplicate error.
                  if(deserialize) {
                     for(String name : (List<String>)fieldNames) {
                        FieldBinding previous = (FieldBinding)deserializedFields.put(name, binding);
                        if(previous != null) {
                           throwDuplicateFieldError(rawType, name, previous.field, field);
                           throw null;
                        }
                     }
                  }

                  if(serialize) {
                     // Only the primary name is used for writing, so two written fields sharing it
                     // also collide.
                     FieldBinding previous = (FieldBinding)serializedFields.put(serializedName, binding);
                     if(previous != null) {
                        throwDuplicateFieldError(rawType, serializedName, previous.field, field);
                        throw null;
                     }
                  }
               }
            }

            currentToken = TypeToken.get(FloatFormatter.resolveType(currentToken.getType(), currentClass, currentClass.getGenericSuperclass(), new HashMap<>()));
            currentClass = currentToken.getRawType();
         }

         // Pairs the read map with the write bindings copied into a list in insertion order.
         return new MapAndList(deserializedFields, new ArrayList(serializedFields.values()));
      }
   }

   /**
    * The mask 136 is Modifier.STATIC (8) plus Modifier.TRANSIENT (128). Static or transient
    * fields, synthetic fields and field types the platform excludes for this direction are
    * therefore never included.
    */
   public final boolean isIncluded(Field field, boolean serialize) {
      Platform platform = this.platform;
      boolean excluded;
      if((field.getModifiers() & 136) != 0 || field.isSynthetic() || platform.isExcludedType(field.getType(), serialize)) {
         excluded = true;
      } else {
         List filters;
         if(serialize) {
            filters = platform.serializeFilters;
         } else {
            filters = platform.deserializeFilters;
         }

         if(!filters.isEmpty()) {
            Iterator iterator = filters.iterator();
            if(iterator.hasNext()) {
               throw CodeUtils.iteratorClassCastError(iterator);
            }
         }

         excluded = false;
      }

      return !excluded;
   }
}
