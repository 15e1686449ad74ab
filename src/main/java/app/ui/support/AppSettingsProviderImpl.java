/*
 * AppSettingsProvider implementation that holds one AppSettings instance, fixed at construction.
 */
package app.ui.support;

public final class AppSettingsProviderImpl implements AppSettingsProvider {
    public final AppSettings settings;

    public AppSettingsProviderImpl(AppSettings settings) {
        this.settings = settings;
    }
}
