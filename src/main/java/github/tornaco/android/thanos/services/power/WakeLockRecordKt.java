/*
 * Converts between SeenWakeLock and the persisted WakeLockRecord. A record holds only the tag,
 * flags, owner package and owner user id. When converting back, the caller must supply the time
 * and the acquired and held states, because the record does not keep them.
 */
package github.tornaco.android.thanos.services.power;

import github.tornaco.android.thanos.core.power.SeenWakeLock;

import kotlin.jvm.internal.Intrinsics;

public final class WakeLockRecordKt {
    public static final SeenWakeLock toSeenWakeLock(WakeLockRecord record, boolean acquired, boolean held, long time) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        return new SeenWakeLock(record.getTag(), record.getFlags(), record.getOwnerPackageName(),
                record.getOwnerUserId(), time, acquired, held);
    }

    public static final WakeLockRecord toWakeLockRecord(SeenWakeLock lock) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        String ownerPackageName = lock.getOwnerPackageName();
        // The package name and tag must be non-null. A null value throws here, before any record
        // is built.
        Intrinsics.checkNotNullExpressionValue(ownerPackageName, "ownerPackageName");
        int ownerUserId = lock.getOwnerUserId();
        String tag = lock.getTag();
        Intrinsics.checkNotNullExpressionValue(tag, "tag");
        return new WakeLockRecord(ownerPackageName, ownerUserId, tag, lock.getFlags());
    }
}
