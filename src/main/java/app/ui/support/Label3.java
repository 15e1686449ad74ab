/*
 * Annotation kept at runtime that carries one string value, which can be read by reflection.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label3 {
    String value();
}
