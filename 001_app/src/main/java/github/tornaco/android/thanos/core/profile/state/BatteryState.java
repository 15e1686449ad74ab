package github.tornaco.android.thanos.core.profile.state;


/**
 * Battery level and charging state as reported with a battery change.
 */
public final class BatteryState {
    private final int batteryLevel;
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
    public String toString() {
        return "BatteryState{" + "batteryLevel=" + batteryLevel + ", isCharging=" + isCharging + ", isAcCharge=" + isAcCharge + ", isUsbCharge=" + isUsbCharge + "}";
    }
}
