/*
 * Works on SyncNotedAppOp objects by reflection. toXSyncNotedAppOp copies the code, mode and
 * package name out of the framework object into an immutable local value. setOpMode writes a new
 * mode back into the framework object, so the changed result reaches whoever receives it. The
 * field names mOpCode, mOpMode and mPackageName must exist on the running framework's class.
 */
package github.tornaco.android.thanos.services.patch.common.am;

import util.XposedHelpers;

/**
 * Reads and changes the framework's android.app.SyncNotedAppOp, the result of the app-op service's
 * note and start calls, through its fields, so the hooks work with it as a plain object whatever
 * its public API on the running SDK.
 */
public final class XSyncNotedAppOpHelper {

    private XSyncNotedAppOpHelper() {
    }

    /** A copy of the op code, its mode and the package name of one SyncNotedAppOp. */
    public static final class SyncNotedAppOp {
        private final int code;
        private final int mode;
        private final String pkgName;

        public SyncNotedAppOp(int code, int mode, String pkgName) {
            this.code = code;
            this.mode = mode;
            this.pkgName = pkgName;
        }

        public int getCode() {
            return code;
        }

        public int getMode() {
            return mode;
        }

        public String getPkgName() {
            return pkgName;
        }
    }

    /**
     * The copy is a snapshot: a later setOpMode on the same framework object does not change it.
     */
    public static SyncNotedAppOp toXSyncNotedAppOp(Object syncNotedAppOp) {
        return new SyncNotedAppOp(
                XposedHelpers.getIntField(syncNotedAppOp, "mOpCode"),
                XposedHelpers.getIntField(syncNotedAppOp, "mOpMode"),
                (String) XposedHelpers.getObjectField(syncNotedAppOp, "mPackageName"));
    }

    /**
     * Sets the op's mode (the callers pass an AppOpsManager MODE_* value); its code stays as it
     * is.
     */
    public static void setOpMode(Object syncNotedAppOp, int mode) {
        XposedHelpers.setObjectField(syncNotedAppOp, "mOpMode", mode);
    }
}
