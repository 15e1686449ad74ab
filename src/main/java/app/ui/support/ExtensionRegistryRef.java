/*
 * Resolves the protobuf ExtensionRegistry class by name once, at class initialization; the field
 * stays null when that class is not on the classpath.
 */
package app.ui.support;

public abstract class ExtensionRegistryRef {
    public static final Class ExtensionRegistryClass;

    static {
        Class extensionRegistryClass = null;

        try {
            extensionRegistryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException ignored) {
        }

        ExtensionRegistryClass = extensionRegistryClass;
    }
}
