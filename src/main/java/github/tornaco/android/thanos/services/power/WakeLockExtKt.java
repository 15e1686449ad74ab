/*
 * Builds the same key for a wake lock from either representation: the owner package and the tag
 * joined by a hyphen, leaving out the user id and flags.
 */
package github.tornaco.android.thanos.services.power;

import github.tornaco.android.thanos.core.power.SeenWakeLock;

import kotlin.jvm.internal.Intrinsics;

public final class WakeLockExtKt {
    public static final String id(SeenWakeLock lock) {
        Intrinsics.checkNotNullParameter(lock, "<this>");
        // For example, package "a.b" with tag "sync" gives "a.b-sync".
        return lock.getOwnerPackageName() + "-" + lock.getTag();
    }

    public static final String id(WakeLockRecord record) {
        Intrinsics.checkNotNullParameter(record, "<this>");
        return record.getOwnerPackageName() + "-" + record.getTag();
    }
}
