package app.ui.support;

import java.util.logging.Logger;

/**
 * One shared logger named after the Logs class.
 */
public abstract class Logs {
   public static final Logger LOGGER = Logger.getLogger(Logs.class.getName());
}
