/*
 * Holds a single shared static logger created with the tag "Http".
 */
package app.ui.support;

import github.tornaco.android.thanos.core.Logger;

public abstract class HttpLog {
    public static final Logger logger = new Logger("Http");
}
