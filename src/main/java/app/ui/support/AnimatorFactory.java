package app.ui.support;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.util.Property;

public abstract class AnimatorFactory {
    public static <T, V> ObjectAnimator createPathAnimator(T view, Property<T, V> property, Path path) {
        // With a null converter the animated property must take the PointF values read straight
        // from the path.
        return ObjectAnimator.ofObject(view, property, null, path);
    }
}
