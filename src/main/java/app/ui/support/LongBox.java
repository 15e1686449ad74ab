/*
 * Mutable serializable holder for one long; toString prints just the number.
 */
package app.ui.support;

import java.io.Serializable;

public final class LongBox implements Serializable {
    public long element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}
