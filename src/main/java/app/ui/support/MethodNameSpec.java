/*
 * Immutable pair of a method name and a prefix string.
 */
package app.ui.support;

public final class MethodNameSpec {
    public final String methodName;
    public final String prefix;

    /**
     * Only the prefix is checked: a null prefix throws NullPointerException, while methodName may
     * be null.
     */
    public MethodNameSpec(String methodName, String prefix) {
        if (prefix == null) {
            throw new NullPointerException("Suffix must be provided.");
        }
        this.methodName = methodName;
        this.prefix = prefix;
    }

    /**
     * Copies both values from the config with no null check.
     */
    public MethodNameSpec(BuilderConfig config) {
        String methodName = config.buildMethodName();
        String prefix = config.withPrefix();
        this.methodName = methodName;
        this.prefix = prefix;
    }
}
