package app.ui.support;

public interface TransitionSpec {
    boolean isEnabled();

    float adjust(float fraction);

    Object run(Priority2 priority, Function2 block, ContinuationBase $completion);

    /**
     * Implementers are interactive and skippable unless they override these defaults.
     */
    default boolean isInteractive() {
        return true;
    }

    default boolean isSkippable() {
        return true;
    }
}
