/*
 * Defaults9 implementation that holds one Set, stored as the given reference.
 */
package app.ui.support;

import java.util.Set;

public final class ObservableSet
    implements Defaults9 {
    public final Set items;

    public ObservableSet(
        final Set n
    ) {
        this.items = n;
    }
}
