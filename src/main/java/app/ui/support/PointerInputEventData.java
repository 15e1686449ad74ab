/*
 * Immutable snapshot of one pointer in an input event, holding id, uptime, packed screen and local
 * positions, down state, pressure, tool type, hover flag, historical samples, scroll delta and
 * original position. Value equality, hashing and text output all cover these same eleven fields.
 */
package app.ui.support;

import java.util.ArrayList;

public final class PointerInputEventData {
    /**
     * Compared and printed through TextUnits helpers rather than as a plain long.
     */
    public final long id;
    public final long uptime;
    /**
     * Like position, scrollDelta and originalEventPosition, this is a packed long compared and
     * printed through FloatPacking.
     */
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * toString maps 1 to Touch, 2 to Mouse, 3 to Stylus, 4 to Eraser and any other value to
     * Unknown.
     */
    public final int type;
    public final boolean activeHover;
    /**
     * Compared with ArrayList.equals, so two events match only if their samples are equal in the
     * same order.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final long originalEventPosition;

    public PointerInputEventData(long j, long j2, long j3, long j4, boolean z, float f, int i, boolean z2, ArrayList arrayList, long j5, long j6) {
        this.id = j;
        this.uptime = j2;
        this.positionOnScreen = j3;
        this.position = j4;
        this.down = z;
        this.pressure = f;
        this.type = i;
        this.activeHover = z2;
        this.historical = arrayList;
        this.scrollDelta = j5;
        this.originalEventPosition = j6;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PointerInputEventData) {
                PointerInputEventData pointerInputEventData = (PointerInputEventData) obj;
                // The id is checked first and a mismatch falls through to return false without
                // testing the other fields.
                if (TextUnits.packedEquals(this.id, pointerInputEventData.id)) {
                    // Pressure uses Float.compare, so two NaN values count as equal while 0.0f and
                    // -0.0f do not.
                    return this.uptime == pointerInputEventData.uptime && FloatPacking.packedEquals(this.positionOnScreen, pointerInputEventData.positionOnScreen) && FloatPacking.packedEquals(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && FloatPacking.packedEquals(this.scrollDelta, pointerInputEventData.scrollDelta) && FloatPacking.packedEquals(this.originalEventPosition, pointerInputEventData.originalEventPosition);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and passes the running hash, the multiplier 31 and
        // each next field to the helpers, in the order equals checks them.
        int hashCode = HashUtils.hashFloat(CodeUtils.hashBoolean(HashCombiner.hashLong(HashCombiner.hashLong(HashCombiner.hashLong(Long.hashCode(this.id) * 31, 31, this.uptime), 31, this.positionOnScreen), 31, this.position), 31, this.down), this.pressure, 31);
        int hashCode2 = CodeUtils.hashBoolean(HashUtils.hashInt(this.type, hashCode, 31), 31, this.activeHover);
        int hashCode3 = HashCombiner.hashLong((this.historical.hashCode() + hashCode2) * 31, 31, this.scrollDelta);
        // originalEventPosition is added last with no further multiply by 31.
        return Long.hashCode(this.originalEventPosition) + hashCode3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append((Object) TextUnits.packedToString(this.id));
        sb.append(", uptime=");
        sb.append(this.uptime);
        sb.append(", positionOnScreen=");
        sb.append((Object) FloatPacking.packedToString(this.positionOnScreen));
        sb.append(", position=");
        sb.append((Object) FloatPacking.packedToString(this.position));
        sb.append(", down=");
        sb.append(this.down);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", type=");
        // Nested conditionals pick the label, for example type 2 prints Mouse and type 0 prints
        // Unknown.
        sb.append(this.type != 1 ? this.type != 2 ? this.type != 3 ? this.type != 4 ? "Unknown" : "Eraser" : "Stylus" : "Mouse" : "Touch");
        sb.append(", activeHover=");
        sb.append(this.activeHover);
        sb.append(", historical=");
        sb.append(this.historical);
        sb.append(", scrollDelta=");
        sb.append((Object) FloatPacking.packedToString(this.scrollDelta));
        sb.append(", originalEventPosition=");
        sb.append((Object) FloatPacking.packedToString(this.originalEventPosition));
        sb.append(')');
        return sb.toString();
    }
}
