package github.tornaco.android.thanos.services.power;

import github.tornaco.android.thanos.core.power.SeenWakeLock;

import y1.t_2;

public final class WakeLockRecordKt {
    /**
     * Acquired, held and time come from the caller, not from the record.
     */
    public static final SeenWakeLock toSeenWakeLock(WakeLockRecord record, boolean acquired, boolean held, long time) {
        t_2.D(record, "<this>");
        return new SeenWakeLock(record.getTag(), record.getFlags(), record.getOwnerPackageName(),
                record.getOwnerUserId(), time, acquired, held);
    }

    /**
     * Owner package and tag must be non-null or conversion fails; the time and state flags are
     * dropped.
     */
    public static final WakeLockRecord toWakeLockRecord(SeenWakeLock lock) {
        t_2.D(lock, "<this>");
        String ownerPackageName = lock.getOwnerPackageName();
        t_2.C(ownerPackageName, "ownerPackageName");
        int ownerUserId = lock.getOwnerUserId();
        String tag = lock.getTag();
        t_2.C(tag, "tag");
        return new WakeLockRecord(ownerPackageName, ownerUserId, tag, lock.getFlags());
    }
}
