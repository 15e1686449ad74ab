/*
 * Holds a default weight constant of 1 as a float.
 */
package app.ui.support;

public abstract class FloatDefaults2 {
    public static final float DEFAULT_WEIGHT = 1;
}
