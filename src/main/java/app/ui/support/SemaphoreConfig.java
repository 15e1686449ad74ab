/*
 * Holds constants for a coroutine semaphore: a spin-cycle limit and a segment size, both read
 * through SystemProps under kotlinx.coroutines.semaphore property names, plus four marker symbols
 * named PERMIT, TAKEN, BROKEN and CANCELLED.
 */
package app.ui.support;

public abstract class SemaphoreConfig {
    public static final int maxSpinCycles = SystemProps.readInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
    public static final NamedSymbol permitState = new NamedSymbol("PERMIT", 1);
    public static final NamedSymbol takenState = new NamedSymbol("TAKEN", 1);
    public static final NamedSymbol brokenState = new NamedSymbol("BROKEN", 1);
    public static final NamedSymbol cancelledState = new NamedSymbol("CANCELLED", 1);
    public static final int segmentSize = SystemProps.readInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
