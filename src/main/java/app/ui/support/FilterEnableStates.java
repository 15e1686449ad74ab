/*
 * Holds three shared filter events, enabled, disabled and all, each pairing a name with an
 * IndexedLambda of its own index.
 */
package app.ui.support;

public abstract class FilterEnableStates {
    public static final Event ENABLED = new Event("filterEnableStateEnabled", new IndexedLambda(8));
    public static final Event DISABLED = new Event("filterEnableStateDisabled", new IndexedLambda(9));
    public static final Event ALL = new Event("filterEnableStateAll", new IndexedLambda(10));
}
