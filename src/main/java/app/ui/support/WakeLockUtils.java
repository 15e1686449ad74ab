package app.ui.support;

import android.os.UserHandle;

import github.tornaco.android.thanos.core.power.SeenWakeLock;

import java.lang.reflect.Field;
import java.util.Objects;

import util.ReflectionUtils;

public abstract class WakeLockUtils {
    /**
     * Reads a wake lock's fields by name through reflection. Any failure, such as a missing field
     * or a null flag or uid, is logged and returns null, so callers must handle null.
     */
    public static SeenWakeLock fromWakeLock(Object obj) {
        try {
            Field findField = ReflectionUtils.findField(obj, "mPackageName");
            Objects.requireNonNull(findField);
            String str = (String) ReflectionUtils.getField(findField, obj);
            Field findField2 = ReflectionUtils.findField(obj, "mTag");
            Objects.requireNonNull(findField2);
            String str2 = (String) ReflectionUtils.getField(findField2, obj);
            Field findField3 = ReflectionUtils.findField(obj, "mFlags");
            Objects.requireNonNull(findField3);
            int intValue = ((Integer) ReflectionUtils.getField(findField3, obj)).intValue();
            Field findField4 = ReflectionUtils.findField(obj, "mOwnerUid");
            Objects.requireNonNull(findField4);
            // The owner uid is reduced to a user id, and the current wall-clock time becomes the
            // seen time.
            return new SeenWakeLock(str2, intValue, str, UserHandle.getUserId(((Integer) ReflectionUtils.getField(findField4, obj)).intValue()), System.currentTimeMillis(), false, false);
        } catch (Throwable th) {
            AppLogger.logError("WakeLockUtils#getPackageName error", th);
            return null;
        }
    }
}
