package app.ui.support;

/**
 * Singleton that exposes a shared empty persistent map as a default value.
 */
public final class DefaultsHolder5 {
    public static final DefaultsHolder5 INSTANCE    = new DefaultsHolder5();
    public static final EmptyPersistentMap idoTypableBuilderMap = EmptyPersistentMap.EMPTY;
}
