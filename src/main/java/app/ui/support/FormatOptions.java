/*
 * Formatting settings readable by reflection at runtime; by default the pattern is empty, the
 * shape is ANY, both feature arrays are empty, locale and timezone are "##default", and lenient is
 * DEFAULT.
 */
package app.ui.support;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FormatOptions {

    String pattern() default "";

    ShapeType shape() default ShapeType.ANY;

    FormatFeature[] with() default {};

    FormatFeature[] without() default {};

    String locale() default "##default";

    TriState lenient() default TriState.DEFAULT;

    String timezone() default "##default";

}
