/*
 * Holds one shared Logger, created once with a fixed tag, for other classes to log through.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.Logger;

public final class AppCloneLog {
   public static final Logger logger = new Logger("ThanoxLite-AppClone");
}
