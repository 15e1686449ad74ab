/*
 * Pairs any key, returned by getKey, with an int value passed to KeyedBase.
 */
package app.ui.support;

public final class KeyedTag extends KeyedBase {

    public final Object key;

    public KeyedTag(Object key, int value) {
        super(value);
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

}
