/*
 * Immutable pair of flags: whether the code is waiting for the Shizuku binder, and whether Shizuku
 * permission is granted. Equality, hashing and text form all use both flags.
 */
package app.ui.support;

public final class ShizukuState {

    public final boolean isWaitingForShizukuBinder;

    public final boolean isShizukuPermissionGranted;

    public ShizukuState(boolean isWaitingForShizukuBinder, boolean isShizukuPermissionGranted) {
        this.isWaitingForShizukuBinder = isWaitingForShizukuBinder;
        this.isShizukuPermissionGranted = isShizukuPermissionGranted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails this instanceof check and returns false.
        if (!(obj instanceof ShizukuState)) {
            return false;
        }
        ShizukuState shizukuState = (ShizukuState) obj;
        return this.isWaitingForShizukuBinder == shizukuState.isWaitingForShizukuBinder && this.isShizukuPermissionGranted == shizukuState.isShizukuPermissionGranted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (waiting=true,
        // granted=false) hashes to 31*1231 + 1237 = 39398.
        return Boolean.hashCode(this.isShizukuPermissionGranted) + (Boolean.hashCode(this.isWaitingForShizukuBinder) * 31);
    }

    @Override
    public final String toString() {
        return "ShizukuState(isWaitingForShizukuBinder=" + this.isWaitingForShizukuBinder + ", isShizukuPermissionGranted=" + this.isShizukuPermissionGranted + ")";
    }
}
