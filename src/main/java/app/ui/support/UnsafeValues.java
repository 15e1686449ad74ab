/*
 * Runtime-retained annotation carrying the flag allowUnsafeNonAsciiValues, which defaults to
 * false, so it can be read by reflection.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeValues {
    boolean allowUnsafeNonAsciiValues() default false;
}
