/*
 * At class load, ZERO is set to 0 and the build fingerprint is lowercased.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.Locale;

public abstract class RobolectricCheck {
  public static final int ZERO;

  static {
    ZERO = 0;
    // Locale.ROOT keeps the lowercasing independent of the device locale.
    String fingerprint = Build.FINGERPRINT.toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(fingerprint, "toLowerCase(...)");
    // The comparison result is not used.
    fingerprint.equals("robolectric");
  }
}
