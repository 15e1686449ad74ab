/*
 * Stateless class exposing one shared instance through INSTANCE.
 */
package app.ui.support;

public final class InstanceHolder {

    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
