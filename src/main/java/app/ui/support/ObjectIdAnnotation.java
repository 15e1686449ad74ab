/*
 * Declares a runtime-visible annotation holding a property name that defaults to "@id", a scope
 * class, a required generator class and a resolver class.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectIdAnnotation {
   String property() default "@id";
   Class<?> scope() default Object.class;
   Class<?> generator();

   Class<?> resolver() default ActiveCheck.class;
}
