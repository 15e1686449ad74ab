/*
 * Re-exposes DefaultsProvider's shared delegate as a constant on this interface.
 */
package app.ui.support;

public interface Defaults8 {
    public static final DefaultsProvider delegate = DefaultsProvider.delegate;
}
