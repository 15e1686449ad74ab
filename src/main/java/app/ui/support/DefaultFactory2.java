/*
 * Holds one shared ObjectMap built with 0 and hands out new default-constructed ones.
 */
package app.ui.support;

public abstract class DefaultFactory2 {
    public static final ObjectMap DEFAULT = new ObjectMap(0);

    public static ObjectMap create() {
        return new ObjectMap();
    }
}
