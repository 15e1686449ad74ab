/*
 * Input filter that rejects a whole insertion when any character in it is a surrogate or an
 * OTHER_SYMBOL, by returning an empty string. Returning null keeps the input unchanged.
 */
package app.ui.support;

import android.text.InputFilter;
import android.text.Spanned;

public final class UnsupportedCharacterFilter implements InputFilter {
   @Override
   public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
      for (int i = start; i < end; i++) {
         int type = Character.getType(source.charAt(i));
         // Surrogates and other symbols
         if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
            return "";
         }
      }

      return null;
   }
}
