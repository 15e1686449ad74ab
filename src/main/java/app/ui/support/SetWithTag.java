/*
 * Immutable pairing of a Set with an arbitrary tag object. Both are stored as given, without
 * copying.
 */
package app.ui.support;

import java.util.Set;

public final class SetWithTag {
    public final Set items;
    public final Object tag;

    public SetWithTag(Set items, Object tag) {
        super();
        this.items = items;
        this.tag = tag;
    }
}
