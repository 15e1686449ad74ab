/*
 * Builds a Response from a ProviderRequest through its single create method.
 */
package app.ui.support;

public interface ProviderFactory {
    Response create(ProviderRequest providerRequest);
}
