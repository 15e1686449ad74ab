/*
 * Snapshot of one pointer event: current and previous time, position and pressed state, plus
 * mutable consumption flags. Changes can be linked through previous. When they are, consume and
 * isConsumed walk the chain to the earliest change, so every linked change shares that root's
 * consumption state.
 */
package app.ui.support;

import java.util.ArrayList;

public final class PointerInputChange {

    /** Identifier of the pointer. */
    public final long id;

    /** Time of this event, in milliseconds. */
    public final long uptimeMillis;

    /** Current position of the pointer. */
    public final long position;

    /** Whether the pointer is down. */
    public final boolean pressed;

    /** Pressure of the pointer for this event. */
    public final float pressure;

    /** Time of the previous event of this pointer, in milliseconds. */
    public final long previousUptimeMillis;

    /** Position of the pointer at the previous event. */
    public final long previousPosition;

    /** Value of {@link #pressed} at the previous event. */
    public final boolean previousPressed;

    /**
     * Set together with consumed; isConsumed treats either flag as consumed.
     */
    public boolean consumedSelf;

    /** Changes recorded before this one. */
    public ArrayList historical;

    /** Pointer type: 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;

    /** Scroll delta of this event. */
    public final long scrollDelta;

    /**
     * Zero unless the second constructor supplies it.
     */
    public long uptimeOffset;

    /**
     * When non-null, consumption reads and writes are forwarded here instead of to this object's
     * own flags.
     */
    public PointerInputChange previous;
    public boolean consumed;

    /**
     * Both consumption flags start from isInitiallyConsumed, and historical stays null.
     */
    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousTime, long previousPosition, boolean previousPressed, boolean isInitiallyConsumed, int type, long scrollDelta) {
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousTime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.uptimeOffset = 0L;
        this.consumed = isInitiallyConsumed;
        this.consumedSelf = isInitiallyConsumed;
    }

    public PointerInputChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousTime, long previousPosition, boolean previousPressed, int type, ArrayList historical, long scrollDelta, long uptimeOffset) {
        // This form always starts unconsumed, passing false, and then fills in historical and the
        // offset.
        this(id, uptimeMillis, position, pressed, pressure, previousTime, previousPosition, previousPressed, false, type, scrollDelta);
        this.historical = historical;
        this.uptimeOffset = uptimeOffset;
    }

    public final boolean isConsumed() {
        var localPointerInputChange = this.previous;
        // Recursion follows previous to the change with no predecessor. With a chain C -> B -> A,
        // calling C.isConsumed() returns A's flags.
        if (localPointerInputChange != null) return localPointerInputChange.isConsumed();
        return consumed || consumedSelf;
    }

    public final void consume() {
        PointerInputChange localPointerInputChange = this.previous;
        // Only the root of the chain stores the flag. Consuming any later link marks the root,
        // which every linked change then reports.
        if (localPointerInputChange == null) {
            consumed = true;
            consumedSelf = true;
            return;
        }
        localPointerInputChange.consume();
    }

    @Override
    public final String toString() {
        // Reports isConsumed(), not the raw flags, so a linked change shows its root's state. A
        // null historical is printed as the empty placeholder.
        return "PointerInputChange(id=" + TextUnits.pointerIdString(id) + ", " +
                "uptimeMillis=" + uptimeMillis + ", " +
                "position=" + FloatPacking.offsetString(position) + ", " +
                "pressed=" + pressed + ", " +
                "pressure=" + pressure + ", " +
                "previousUptimeMillis=" + previousUptimeMillis + ", " +
                "previousPosition=" + FloatPacking.offsetString(previousPosition) + ", " +
                "previousPressed=" + previousPressed + ", " +
                "isConsumed=" + isConsumed() + ", " +
                "type=" + (type == 1 ? "Touch" : type == 2 ? "Mouse" : type == 3 ? "Stylus" : type == 4 ? "Eraser" : "Unknown") + ", " +
                "historical=" + (historical == null ? EmptyItems.INSTANCE : historical) + "," +
                "scrollDelta=" + FloatPacking.offsetString(scrollDelta) +
                ')';
    }
}
