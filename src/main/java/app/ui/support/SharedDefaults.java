/*
 * Holds one static SharedActions instance built with 25 at class load.
 */
package app.ui.support;

public abstract class SharedDefaults implements KeyedEntry2 {
    public static final SharedActions defaultInstance;

    static {
        defaultInstance = new SharedActions(25);
    }
}
