/*
 * Interface for components that supply default view-model creation extras and a default view-model
 * factory.
 */
package app.ui.support;

public interface ViewModelOwner {
    CreationExtras getDefaultViewModelCreationExtras();

    ViewModelFactory getDefaultViewModelProviderFactory();
}
