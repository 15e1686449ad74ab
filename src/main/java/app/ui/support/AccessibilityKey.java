/*
 * A named key holding a factory and an enabled flag; accept stores a value under this key in a
 * request's property configuration.
 */
package app.ui.support;


import app.ui.support.Function2;
public final class AccessibilityKey {
    public final Function2 factory;
    public boolean enabled;
    public final String name;

    public AccessibilityKey(String accessibilityKey) {
        // Falls back to the shared default factory from KeyDefaults; enabled stays false.
        this(accessibilityKey, KeyDefaults.defaultFactory);
    }

    public AccessibilityKey(String accessibilityKey, boolean enabled, Function2 factory) {
        this(accessibilityKey, factory);
        this.enabled = enabled;
    }

    public AccessibilityKey(String accessibilityKey, Function2 factory) {
        this.name = accessibilityKey;
        this.factory = factory;
    }

    /**
     * Throws ClassCastException unless the request is a PropertyConfiguration.
     */
    public final void accept(RequestValue requestValue, Object o) {
        ((PropertyConfiguration) requestValue).set(this, o);
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.name;
    }
}
