/*
 * Runtime-retained annotation with one string value, which defaults to "defaultReference".
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultReference {
    String value() default "defaultReference";
}
