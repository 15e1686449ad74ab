/*
 * Holds one shared DefaultsInstance, created once when the class loads.
 */
package app.ui.support;

public abstract class DefaultsHolder2 {

    public static final DefaultsInstance DEFAULT = new DefaultsInstance();
}
