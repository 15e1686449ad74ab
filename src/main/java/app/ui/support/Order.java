/*
 * Runtime-retained annotation carrying an integer order that reflection can read.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Order {
    /**
     * Elements that leave it unset read as 0.
     */
    int order() default 0;
}
