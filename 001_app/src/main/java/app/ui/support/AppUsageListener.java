package app.ui.support;

/**
 * Declares nothing beyond SettingsHolder; implementers need only SettingsHolder's members.
 */
public interface AppUsageListener extends SettingsHolder {
}
