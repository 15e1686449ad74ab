package app.ui.support;

public interface EventSink {

    boolean isEnabled();

    void report(String message);

    /**
     * Rules are varargs, so zero or many may be passed in one call.
     */
    void addRules(ProfileRule... rules);
}
