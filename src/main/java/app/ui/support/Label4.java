/*
 * Annotation kept at runtime that carries one optional string value.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label4 {
    String value() default "";
}
