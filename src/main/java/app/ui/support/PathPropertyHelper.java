/*
 * Builds a holder that animates a property along a path; with no converter given, the property
 * must accept PointF values.
 */
package app.ui.support;

import android.animation.PropertyValuesHolder;
import android.graphics.Path;
import android.util.Property;

public abstract class PathPropertyHelper {

    public static <V> PropertyValuesHolder createPathHolder(Property<?, V> property, Path path) {
        return PropertyValuesHolder.ofObject(property, null, path);
    }
}
