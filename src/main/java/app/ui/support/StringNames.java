/*
 * An annotation kept at runtime that carries string names, empty by default, and an alphabetic
 * flag that defaults to false.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringNames {

    String[] value() default {};

    boolean alphabetic() default false;

}
