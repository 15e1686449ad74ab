/*
 * Annotation readable through reflection at runtime. It carries an encoding, which defaults to
 * "binary", and a value.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringEncoding {
    String encoding() default "binary";
    String value() default "";
}
