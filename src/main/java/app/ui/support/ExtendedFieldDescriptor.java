package app.ui.support;

/**
 * The store's placeholder setting ("no such setting"); adds nothing to SettingRecord. All six arguments
 * pass through unchanged.
 */
public final class ExtendedFieldDescriptor extends SettingRecord {
    public ExtendedFieldDescriptor(SettingsState2 settings, String key, String name, boolean flag, String hint, String screens) {
        super(settings, key, name, flag, hint, screens);
    }
}
