/*
 * Declares an annotation with a single string value, kept at runtime so that reflection can read
 * it.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Key3 {
   String value();
}
