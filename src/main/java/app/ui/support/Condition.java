package app.ui.support;

/**
 * A boolean condition.
 */
public interface Condition {

    /**
     * @return whether the condition holds.
     */
    boolean check();
}
