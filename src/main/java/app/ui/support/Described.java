/*
 * Annotation kept at runtime so reflection can read its string value.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Described {
    String value() default "";
}
