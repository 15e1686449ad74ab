/*
 * Holds one shared static java.util.logging logger named "okio.Okio".
 */
package app.ui.support;

import java.util.logging.Logger;

public abstract class OkioLogger {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
