/*
 * Pairs an atomic reference that starts out null with a Lock object.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingSlot {
    public final AtomicReference pending = new AtomicReference(null);
    public final Lock lock = new Lock();
}
