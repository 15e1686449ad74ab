/*
 * Defines a runtime-retained annotation, readable by reflection, carrying one boolean that
 * defaults to true.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FeatureFlag2 {
	boolean value() default true;
}
