/*
 * Annotation kept at runtime, carrying a boolean that defaults to true.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FlagEnabled {
    boolean value() default true;
}
