/*
 * Annotation kept at runtime that carries a string value plus an encoded flag defaulting to false.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value=RetentionPolicy.RUNTIME)
public @interface EncodedValue {
    public String value();

    public boolean encoded() default false;
}
