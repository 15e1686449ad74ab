package app.ui.support;

/**
 * Both fields are final, set once, and not checked for null.
 */
public final class ResultPair {
    public final Priority2 first;
    public final Job second;

    public ResultPair(Priority2 priority2, Job job) {
        this.first = priority2;
        this.second = job;
    }
}
