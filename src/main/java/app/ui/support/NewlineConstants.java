/*
 * SEPARATOR is ten H characters; DOUBLE_SEPARATOR is two separators joined by one newline.
 */
package app.ui.support;


import kotlin.text.StringsKt;
public abstract class NewlineConstants {
   public static final String SEPARATOR = StringsKt.repeat("H", 10);
   public static final String DOUBLE_SEPARATOR;

   static {
      DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;
   }
}
