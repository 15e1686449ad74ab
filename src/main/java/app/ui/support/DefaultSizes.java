/*
 * Holds a shared float default height of 30.
 */
package app.ui.support;

public abstract class DefaultSizes {
    public static final float DEFAULT_HEIGHT = 30f
   ;
}
