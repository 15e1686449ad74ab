/*
 * Abstract subclass of EntryBase with no members of its own, a common supertype.
 */
package app.ui.support;

public abstract class BaseSettingsEntry extends EntryBase {}
