/*
 * Annotation retained at runtime that holds a required key value and an optional namespace.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamespacedKey {
    String namespace() default "";
    String value();
}
