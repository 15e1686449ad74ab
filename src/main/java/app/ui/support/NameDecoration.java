/*
 * Annotation kept at runtime so reflection can read it, carrying an enabled flag (default true)
 * plus prefix and suffix strings.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NameDecoration {
    boolean enabled() default true;

    String prefix() default "";

    String suffix() default "";
}
