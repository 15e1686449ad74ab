/*
 * Runtime-visible annotation with an enabled flag that defaults to true.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Switchable {
    boolean enabled() default true;
}
