/*
 * Records a key that appeared twice, with its earlier and later values, and builds the error
 * describing the clash.
 */
package app.ui.support;

/**
 * Helper class to hold duplicate key information.
 */
public final class DuplicateKeyInfo {
    public final Object key;
    public final Object existingValue;
    public final Object newValue;

    public DuplicateKeyInfo(Object key, Object oldValue, Object newValue) {
        this.key = key;
        this.existingValue = oldValue;
        this.newValue = newValue;
    }

    /**
     * Returns the exception rather than throwing it; for key a with values 1 and 2 the message
     * reads "Multiple entries with same key: a=1 and a=2".
     */
    public final IllegalArgumentException createDuplicateKeyException() {
        return new IllegalArgumentException("Multiple entries with same key: " + key + "=" + existingValue + " and " + key + "=" + newValue);
    }
}
