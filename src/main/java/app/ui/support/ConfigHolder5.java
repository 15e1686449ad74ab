/*
 * Gives every implementer a constant bound to ConfigHolderCompanion.DEFAULT.
 */
package app.ui.support;

public interface ConfigHolder5 {
    public static final ConfigHolderCompanion defaults = ConfigHolderCompanion.DEFAULT;
}
