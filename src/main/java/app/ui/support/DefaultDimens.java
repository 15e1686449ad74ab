/*
 * Holds one shared default size constant, 10, as a float.
 */
package app.ui.support;

public abstract class DefaultDimens {
   public static final float defaultSize = 10;
}
