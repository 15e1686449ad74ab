/*
 * Holds a single ConfigSource, fixed at construction and exposed as a public final field.
 */
package app.ui.support;

public final class ConfigHolder3 {

    public final ConfigSource delegate;

    public ConfigHolder3(ConfigSource configSource) {
        delegate = configSource;
    }
}
