/*
 * At class load, looks up the public Throwable method named addSuppressed that takes a single
 * Throwable, and keeps it in addSuppressedMethod, or null when no such method exists.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedReflection {
   public static final Method addSuppressedMethod;

   static {
      Method[] methods = Throwable.class.getMethods();
      Intrinsics.checkNotNull(methods);
      int count = methods.length;
      int i = 0;

      Method found;
      while(true) {
         // When the scan runs past the end, found is reset to null so that the last method checked
         // is not kept by mistake.
         if (i >= count) {
            found = null;
            break;
         }

         found = methods[i];
         if (Intrinsics.areEqual(found.getName(), "addSuppressed")) {
            Class[] parameterTypes = found.getParameterTypes();
            Intrinsics.checkNotNullExpressionValue(parameterTypes, "getParameterTypes(...)");
            Class parameterType;
            if (parameterTypes.length == 1) {
               parameterType = parameterTypes[0];
            } else {
               parameterType = null;
            }

            // A name match alone is not enough: an overload with another parameter list is skipped
            // and the scan continues.
            if (Intrinsics.areEqual(parameterType, Throwable.class)) {
               break;
            }
         }

         ++i;
      }

      addSuppressedMethod = found;

      // looks up getSuppressed without keeping the result
      int next;
      for(i = 0; i < count; i = next) {
         Method method = methods[i];
         next = i + 1;
         if (Intrinsics.areEqual(method.getName(), "getSuppressed")) {
            break;
         }
      }

   }
}
