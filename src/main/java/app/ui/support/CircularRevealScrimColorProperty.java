/*
 * Exposes a CircularRevealView's scrim color as an android.util.Property named
 * circularRevealScrimColor, so code that works through Property objects, such as animators, can
 * read and write it with the view's getter and setter. One shared instance is kept in
 * CIRCULAR_REVEAL_SCRIM_COLOR.
 */
package app.ui.support;

import android.util.Property;

public final class CircularRevealScrimColorProperty extends Property<CircularRevealView, Integer> {
    public static final CircularRevealScrimColorProperty CIRCULAR_REVEAL_SCRIM_COLOR = new CircularRevealScrimColorProperty(Integer.class, "circularRevealScrimColor");

    public CircularRevealScrimColorProperty(Class<Integer> cls, String str) {
        super(cls, str);
    }

    @Override // android.util.Property
    public final Integer get(CircularRevealView object) {
        return object.getCircularRevealScrimColor();
    }

    @Override // android.util.Property
    public final void set(CircularRevealView object, Integer value) {
        object.setCircularRevealScrimColor(value);
    }
}
