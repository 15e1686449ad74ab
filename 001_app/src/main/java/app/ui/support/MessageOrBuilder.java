package app.ui.support;

public interface MessageOrBuilder {
    /**
     * Implementations expose their type's default instance and an initialization check.
     */
    MessageLite getDefaultInstanceForType();

    boolean isInitialized();
}
