/*
 * Wraps one reflected Method and exposes its generic return type, its parameters and its type
 * variables as the program's own wrapper objects. The return type is sorted into primitive, array,
 * wildcard or general generic wrappers. Parameters are built by the inherited createParameters
 * from the generic parameter types, the per-parameter annotations and the varargs flag.
 */
package app.ui.support;

import java.lang.annotation.Annotation;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class MethodElement extends ElementBase implements ItemListSource {

   public final Method method;

   public MethodElement(Method member) {
      NullChecks.checkNotNullParameter(member, "member");
      this.method = member;
   }

   @Override
   public final Member getMember() {
      return this.method;
   }

   /**
    * Primitive classes are checked first, so a method returning int gets a PrimitiveTypeWrapper;
    * String[] or T[] get an ArrayTypeWrapper, and List<String> gets a GenericTypeWrapper.
    */
   public final ReflectedTypeWrapper getReturnTypeInfo() {
      Type returnType = this.method.getGenericReturnType();
      NullChecks.checkNotNullExpressionValue(returnType, "getGenericReturnType(...)");
      boolean isClass;
      if (returnType instanceof Class) {
         isClass = true;
      } else {
         isClass = false;
      }

      if (isClass) {
         Class returnClass = (Class)returnType;
         if (returnClass.isPrimitive()) {
            return (ReflectedTypeWrapper)(new PrimitiveTypeWrapper(returnClass));
         }
      }

      boolean isArray;
      // An array type is either a GenericArrayType such as T[] or a Class whose isArray is true
      // such as int[]. A primitive array is not itself primitive, so it reaches this check.
      if (!(returnType instanceof GenericArrayType) && (!isClass || !((Class)returnType).isArray())) {
         isArray = false;
      } else {
         isArray = true;
      }

      return (ReflectedTypeWrapper)(isArray ? new ArrayTypeWrapper(returnType) : (returnType instanceof WildcardType ? new WildcardTypeWrapper((WildcardType)returnType) : new GenericTypeWrapper(returnType)));
   }

   /**
    * Both arrays come from the same Method and are indexed per parameter, so position i in each
    * array describes the same parameter.
    */
   public final List getParameters() {
      Method method = this.method;
      Type[] parameterTypes = method.getGenericParameterTypes();
      NullChecks.checkNotNullExpressionValue(parameterTypes, "getGenericParameterTypes(...)");
      Annotation[][] parameterAnnotations = method.getParameterAnnotations();
      NullChecks.checkNotNullExpressionValue(parameterAnnotations, "getParameterAnnotations(...)");
      return this.createParameters(parameterTypes, parameterAnnotations, method.isVarArgs());
   }

   @Override
   public final ArrayList getItems() {
      TypeVariable[] typeParameters = this.method.getTypeParameters();
      NullChecks.checkNotNullExpressionValue(typeParameters, "getTypeParameters(...)");
      ArrayList items = new ArrayList(typeParameters.length);
      int count = typeParameters.length;

      for(int index = 0; index < count; ++index) {
         items.add(new ReflectTypeParameter(typeParameters[index]));
      }

      return items;
   }
}
