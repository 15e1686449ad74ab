/*
 * Wraps one UiSettings in a final field, so a changed setting needs a new holder.
 */
package app.ui.support;

/**
 * State of the danmu UI settings screen: the settings it shows. DanmuUISettingsViewModel holds one in
 * its state flow; DanmuSettingsSupplier builds one from the stored settings, AnimationSpecUpdater
 * reads {@link #settings} to copy it with one field changed.
 */
public final class MetricsHolder {
    /**
     * Set only by the constructor.
     */
    public final UiSettings settings;

    public MetricsHolder(UiSettings settings) {
        this.settings = settings;
    }
}
