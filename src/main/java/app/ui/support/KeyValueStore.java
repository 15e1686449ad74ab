/*
 * Stores and reads arbitrary values keyed by ValueKey.
 */
package app.ui.support;

public interface KeyValueStore {
    void setValue(ValueKey key, Object value);

    Object getValue(ValueKey key);
}
