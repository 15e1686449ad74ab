/*
 * Represents a JVM type by its descriptor string and a sort, with shared constants for the
 * primitive, void, object and array sorts. The of method maps a Class to an instance, reusing the
 * constants for primitives, and getMethod pairs this type with return and parameter types. Each
 * instance links to one TypeDescriptor per sort, kept in a shared registry.
 */
package app.ui.support;

import java.util.HashMap;

public final class Type2 {
   public static final Type2 BOOLEAN_TYPE = new Type2(TypeSort.BOOLEAN);
   public static final Type2 BYTE_TYPE = new Type2(TypeSort.BYTE);
   public static final Type2 CHAR_TYPE = new Type2(TypeSort.CHAR);
   public static final Type2 DOUBLE_TYPE = new Type2(TypeSort.DOUBLE);
   public static final Type2 FLOAT_TYPE = new Type2(TypeSort.FLOAT);
   public static final Type2 INT_TYPE = new Type2(TypeSort.INT);
   public static final Type2 LONG_TYPE = new Type2(TypeSort.LONG);
   public static final Type2 SHORT_TYPE = new Type2(TypeSort.SHORT);
   public static final Type2 VOID_TYPE = new Type2(TypeSort.VOID);
   public static final Type2 OBJECT_TYPE = new Type2(TypeSort.OBJECT);
   public static final Type2 ARRAY_TYPE = new Type2(TypeSort.ARRAY);
   /**
    * Keyed by primitive Class objects, void included, and filled in the static block; of looks
    * primitives up here.
    */
   public static final HashMap PRIMITIVE_TYPES = new HashMap();
   public final String descriptor;
   public final TypeDescriptor cache;
   public final TypeSort sort;

   static {
      PRIMITIVE_TYPES.put(Boolean.TYPE, BOOLEAN_TYPE);
      PRIMITIVE_TYPES.put(Byte.TYPE, BYTE_TYPE);
      PRIMITIVE_TYPES.put(Character.TYPE, CHAR_TYPE);
      PRIMITIVE_TYPES.put(Double.TYPE, DOUBLE_TYPE);
      PRIMITIVE_TYPES.put(Float.TYPE, FLOAT_TYPE);
      PRIMITIVE_TYPES.put(Integer.TYPE, INT_TYPE);
      PRIMITIVE_TYPES.put(Long.TYPE, LONG_TYPE);
      PRIMITIVE_TYPES.put(Short.TYPE, SHORT_TYPE);
      PRIMITIVE_TYPES.put(Void.TYPE, VOID_TYPE);
   }

   public Type2(String descriptor, TypeSort sort) {
      // A null descriptor or sort makes throw null raise NullPointerException, so every instance
      // has both set.
      if (descriptor != null && sort != null) {
         this.descriptor = descriptor;
         this.sort = sort;
         // Reuse the registered descriptor for this sort if one already exists.
         TypeDescriptor created = new TypeDescriptor(sort);
         // putIfAbsent returns the entry already stored for this sort, so all instances of one
         // sort share the first TypeDescriptor created for it and later ones are dropped.
         TypeDescriptor existing = (TypeDescriptor)TypeDescriptor.registry.putIfAbsent(sort, created);
         this.cache = existing != null ? existing : created;
      } else {
         throw null;
      }
   }

   public Type2(TypeSort sort) {
      this(sort.descriptor, sort);
   }

   public static Type2 of(Class clazz) {
      if (clazz.isPrimitive()) {
         return (Type2)PRIMITIVE_TYPES.get(clazz);
      } else {
         // Class names are dotted, so java.lang.String becomes java/lang/String and then
         // Ljava/lang/String; while an array name like [Ljava.lang.String; only gets slashes,
         // being already in descriptor form.
         String descriptor = clazz.getName().replace('.', '/');
         if (!clazz.isArray()) {
            descriptor = HashUtils.concat("L", descriptor, ";");
         }

         TypeSort sort;
         label36: {
            try {
               if (descriptor.equals("V")) {
                  sort = TypeSort.VOID;
                  break label36;
               }
            } catch (NullPointerException e) {
               throw new NullPointerException("descriptor == null");
            }

            sort = TypeSort.fromDescriptor(descriptor);
         }

         return new Type2(descriptor, sort);
      }
   }

   public final MethodDescriptor getMethod(Type2 returnType, String name, Type2... parameterTypes) {
      return new MethodDescriptor(this, returnType, name, new ShaderSet(parameterTypes));
   }

   @Override
   public final boolean equals(Object o) {
      // Only descriptors are compared, so instances with equal descriptors are equal whatever
      // their sort or cache.
      return o instanceof Type2 && ((Type2)o).descriptor.equals(this.descriptor);
   }

   @Override
   public final int hashCode() {
      return this.descriptor.hashCode();
   }

   @Override
   public final String toString() {
      return this.descriptor;
   }
}
