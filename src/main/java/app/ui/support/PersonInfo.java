/*
 * A plain mutable holder of five fields with no checks; unset strings stay null and unset flags
 * stay false.
 */
package app.ui.support;

/**
 * A person attached to a shortcut (ShortcutBuilder.persons). ShortcutHelper fills it from the
 * "extraPerson_N" bundles of a shortcut's extras; ShortcutBuilder.build writes it back.
 */
public final class PersonInfo {
    public String name;
    public String uri;
    public String key;
    public boolean isBot;
    public boolean isImportant;
}
