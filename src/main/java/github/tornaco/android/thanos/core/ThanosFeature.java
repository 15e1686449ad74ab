/*
 * An immutable key-and-default pair. The type parameter ties the default to the setting's value
 * type, so a ThanosFeature<Boolean> can only carry a Boolean default.
 */
package github.tornaco.android.thanos.core;

/**
 * A setting of the service: the key it is stored under and the value it has until set.
 */
public final class ThanosFeature<T> {
    private final String key;
    private final T defaultValue;

    public ThanosFeature(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getKey() {
        return key;
    }

    public T getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toString() {
        return "ThanosFeature{key='" + key + "', defaultValue=" + defaultValue + '}';
    }
}
