/*
 * Static bridges that cast an untyped object to Android's LocaleManager and read or set per-app
 * locales.
 */
package app.ui.support;

import android.app.LocaleManager;
import android.os.LocaleList;

abstract public class LocaleManagerHelper {
    /**
     * Any argument that is not a LocaleManager throws ClassCastException.
     */
    public static LocaleList getApplicationLocales2(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setApplicationLocales2(Object localeManager, LocaleList locales) {
        ((LocaleManager) localeManager).setApplicationLocales(locales);
    }

}
