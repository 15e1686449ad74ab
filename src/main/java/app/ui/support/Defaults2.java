/*
 * Provides one shared default ConfigHolder, built from ParserConfig's default settings.
 */
package app.ui.support;

public abstract class Defaults2 {
    public static final ConfigHolder DEFAULT_CONFIG = new ConfigHolder(ParserConfig.DEFAULT);
}
