/*
 * Wraps a required JavaElement as a Kind and prints it as the formatted class name, a colon
 * separator, then the element.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class JavaElementWrapper implements Kind {
   public final JavaElement javaElement;

   public JavaElementWrapper(JavaElement javaElement) {
      // Rejects a null element at construction with an exception naming the parameter.
      Intrinsics.checkNotNullParameter(javaElement, "javaElement");
      this.javaElement = javaElement;
   }

   @Override
   public String toString() {
      Class type = JavaElementWrapper.class;
      StringBuilder builder = new StringBuilder();
      ClassNameFormatter.append(type, builder, ": ");
      builder.append(this.javaElement);
      return builder.toString();
   }
}
