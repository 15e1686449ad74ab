/*
 * Pairs an atomic reference that starts out null with a FlowBuffer that each instance creates for
 * itself.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
    public final AtomicReference pendingRef = new AtomicReference(null);
    public final FlowBuffer sessionState = new FlowBuffer();
}
