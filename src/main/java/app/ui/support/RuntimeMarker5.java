/*
 * Marker annotation with no elements, kept at runtime so reflection can detect it.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker5 {
}
