/*
 * Static one-line wrappers over PowerManager.isPowerSaveMode and Locale.toLanguageTag, each
 * forwarding its argument directly.
 */
package app.ui.support;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {

  public static boolean isPowerSaveMode(PowerManager manager) {
    return manager.isPowerSaveMode();
  }

  public static String toLanguageTag(Locale locale) {
    return locale.toLanguageTag();
  }
}
