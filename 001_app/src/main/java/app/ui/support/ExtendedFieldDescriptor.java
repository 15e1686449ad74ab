package app.ui.support;

/**
 * Adds nothing to FieldDescriptorBase. All six arguments pass through unchanged.
 */
public final class ExtendedFieldDescriptor extends FieldDescriptorBase {
    public ExtendedFieldDescriptor(SettingsState2 settings, String key, String name, boolean flag, String hint, String screens) {
        super(settings, key, name, flag, hint, screens);
    }
}
