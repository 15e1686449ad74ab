/*
 * An annotation that carries one string value and is kept at runtime so reflection can read it.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeNameTag {
    String value() default "";
}
