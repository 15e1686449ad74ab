/*
 * Annotation kept at runtime, holding one string that defaults to empty.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
    String value() default "";
}
