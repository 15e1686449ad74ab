/*
 * Turns a platform wake lock object into a SeenWakeLock snapshot by reading its private fields
 * through reflection.
 */
package app.ui.support;

import android.os.UserHandle;

import github.tornaco.android.thanos.core.power.SeenWakeLock;

import java.lang.reflect.Field;
import java.util.Objects;

import util.ReflectionUtils;

public abstract class WakeLockUtils {
    public static SeenWakeLock fromWakeLock(Object wakeLock) {
        // A missing field makes requireNonNull throw inside the try, so any lookup, cast or
        // unboxing failure is logged and turned into null, which callers must handle.
        try {
            Field findField = ReflectionUtils.findField(wakeLock, "mPackageName");
            Objects.requireNonNull(findField);
            String ownerPackageName = (String) ReflectionUtils.getField(findField, wakeLock);
            Field findField2 = ReflectionUtils.findField(wakeLock, "mTag");
            Objects.requireNonNull(findField2);
            String tag = (String) ReflectionUtils.getField(findField2, wakeLock);
            Field findField3 = ReflectionUtils.findField(wakeLock, "mFlags");
            Objects.requireNonNull(findField3);
            // The flags field must hold an Integer, because unboxing a null value throws and ends
            // in the catch.
            int intValue = ((Integer) ReflectionUtils.getField(findField3, wakeLock)).intValue();
            Field findField4 = ReflectionUtils.findField(wakeLock, "mOwnerUid");
            Objects.requireNonNull(findField4);
            // Converts the owner uid to a user id through UserHandle.getUserId, so uid 1010123
            // gives user 10. The snapshot is stamped with the current wall-clock time, and both
            // trailing flags are set to false.
            return new SeenWakeLock(tag, intValue, ownerPackageName, UserHandle.getUserId(((Integer) ReflectionUtils.getField(findField4, wakeLock)).intValue()), System.currentTimeMillis(), false, false);
        } catch (Throwable th) {
            AppLogger.logError("WakeLockUtils#getPackageName error", th);
            return null;
        }
    }
}
