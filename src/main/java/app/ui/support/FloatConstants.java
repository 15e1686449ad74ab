/*
 * Holds one shared float constant equal to one half.
 */
package app.ui.support;

public abstract class FloatConstants {
    public static final float HALF = 0.5f;
}
