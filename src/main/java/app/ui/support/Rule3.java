/*
 * Runtime-visible annotation carrying a rule's name, description and priority, each with a
 * default.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Rule3 {
    String description() default "description";

    String name() default "rule";

    /**
     * Defaults to Integer.MAX_VALUE - 1.
     */
    int priority() default 2147483646;
}
