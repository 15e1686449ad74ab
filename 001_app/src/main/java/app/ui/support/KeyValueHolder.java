package app.ui.support;

/**
 * A fixed pair of a key and a job. Neither field is checked for null.
 */
public final class KeyValueHolder {
    public final Priority2 key;
    public final Job value;

    public KeyValueHolder(Priority2 key2, Job value) {
        this.key = key2;
        this.value = value;
    }
}
