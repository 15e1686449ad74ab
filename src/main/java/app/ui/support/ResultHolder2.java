package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Couples a LayoutCallbacks source with an AtomicReference that starts as null, so a pending value
 * can be set or swapped atomically.
 */
public final class ResultHolder2 {
    public final LayoutCallbacks source;
    public final AtomicReference pending;

    public ResultHolder2(LayoutCallbacks layoutCallbacks) {
        this.source = layoutCallbacks;
        this.pending = new AtomicReference(null);
    }
}
