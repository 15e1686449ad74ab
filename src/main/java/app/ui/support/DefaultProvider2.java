/*
 * Interface exposing one shared DefaultProviderImpl instance as DEFAULT.
 */
package app.ui.support;

public interface DefaultProvider2 {
    DefaultProviderImpl DEFAULT = new DefaultProviderImpl();
}
