/*
 * Holds a singleton and one shared AndroidCompat created at class load.
 */
package app.ui.support;

public final class Defaults12 {
   public static final Defaults12 INSTANCE = new Defaults12();
   public static final AndroidCompat data = new AndroidCompat(13);
}
