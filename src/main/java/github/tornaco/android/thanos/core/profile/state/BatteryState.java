/*
 * An immutable value holding a battery level and three charging flags. equals and hashCode cover
 * all four fields, so two snapshots with identical readings are equal and hash alike.
 */
package github.tornaco.android.thanos.core.profile.state;

import java.util.Objects;

/**
 * Battery level and charging state as reported with a battery change.
 */
public final class BatteryState {
    /**
     * No range check is done; any int is kept as given.
     */
    private final int batteryLevel;
    /**
     * The three flags are independent; nothing here makes isAcCharge or isUsbCharge imply
     * isCharging.
     */
    private final boolean isCharging;
    private final boolean isAcCharge;
    private final boolean isUsbCharge;

    public BatteryState(int batteryLevel, boolean isCharging, boolean isAcCharge, boolean isUsbCharge) {
        this.batteryLevel = batteryLevel;
        this.isCharging = isCharging;
        this.isAcCharge = isAcCharge;
        this.isUsbCharge = isUsbCharge;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isAcCharge() {
        return isAcCharge;
    }

    public boolean isUsbCharge() {
        return isUsbCharge;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null. Because the class is final, no subclass can break the
        // symmetry of equals.
        if (!(o instanceof BatteryState)) {
            return false;
        }
        BatteryState that = (BatteryState) o;
        return batteryLevel == that.batteryLevel && isCharging == that.isCharging
                && isAcCharge == that.isAcCharge && isUsbCharge == that.isUsbCharge;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal objects get equal hashes. Objects.hash
        // boxes the fields into a new array on every call.
        return Objects.hash(batteryLevel, isCharging, isAcCharge, isUsbCharge);
    }

    @Override
    public String toString() {
        return "BatteryState{" + "batteryLevel=" + batteryLevel + ", isCharging=" + isCharging + ", isAcCharge=" + isAcCharge + ", isUsbCharge=" + isUsbCharge + "}";
    }
}
