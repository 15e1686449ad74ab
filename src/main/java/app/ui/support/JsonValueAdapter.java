/*
 * Base converter between JSON input and output and values. nullSafe returns this adapter when it
 * is already null-safe and otherwise wraps it once, so calling nullSafe on the result never nests
 * wrappers.
 */
package app.ui.support;

public abstract class JsonValueAdapter {
    public abstract Object deserialize(JsonInput jsonInput);

    public abstract void serialize(JsonOutput jsonOutput, Object obj);

    public final NullSafeJsonValueAdapter nullSafe() {
        return this instanceof NullSafeJsonValueAdapter ? (NullSafeJsonValueAdapter) this : new NullSafeJsonValueAdapter(this);
    }
}
