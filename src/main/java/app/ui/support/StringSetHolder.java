/*
 * Wraps one Set in a final field, stored as given, not copied.
 */
package app.ui.support;

import java.util.Set;

public final class StringSetHolder {
    public final Set items;

    public StringSetHolder(Set items) {
        this.items = items;
    }
}
