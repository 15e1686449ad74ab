/*
 * Abstract SupportBase subtype that adds only a zero flags constant.
 */
package app.ui.support;

public abstract class BaseDefaults extends SupportBase {
    public final static int BASE_FLAGS = 0;
}
