/*
 * Exposes a shared default SharedHelpers instance built with argument 23.
 */
package app.ui.support;

public interface Kind {

    static SharedHelpers DEFAULT_INSTANCE = new SharedHelpers(23);
}
