/*
 * A HashMap of BeanProperty2 values that lowercases String keys with the locale given at
 * construction, so lookups ignore case.
 */
package app.ui.support;

import java.util.HashMap;
import java.util.Locale;

public final class CaseInsensitiveMap extends HashMap<String, BeanProperty2> {

    private static final long serialVersionUID = 1L;
    protected final Locale _locale;

    public CaseInsensitiveMap(Locale locale) {
        this._locale = locale;
    }

    @Override
    public final BeanProperty2 get(Object key) {
        // Both get and put lowercase the key, so "Name" and "NAME" reach one entry; a null key
        // fails on toLowerCase, and a non-String key fails the cast.
        return super.get(((String) key).toLowerCase(this._locale));
    }

    @Override
    public final BeanProperty2 put(String key, BeanProperty2 value) {
        return super.put(((String) key).toLowerCase(this._locale), value);
    }
}
