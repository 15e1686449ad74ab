/*
 * Immutable value describing one wake lock by owner package name, owner user id, tag and flags. It
 * offers read accessors, value equality, a matching hash code and a readable toString. All of its
 * state lives in four final String and int fields, so default Java serialization writes the whole
 * record.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/**
 * Value record for one wake lock. Equality covers all four fields, so two records that differ only
 * in flags are distinct.
 */
public final class WakeLockRecord implements Serializable {
    private final String ownerPackageName;
    private final int ownerUserId;
    private final String tag;
    private final int flags;

    public WakeLockRecord(String ownerPackageName, int ownerUserId, String tag, int flags) {
        this.ownerPackageName = ownerPackageName;
        this.ownerUserId = ownerUserId;
        this.tag = tag;
        this.flags = flags;
    }

    public final String getOwnerPackageName() {
        return this.ownerPackageName;
    }

    public final int getOwnerUserId() {
        return this.ownerUserId;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without
        // dereferencing anything.
        if (!(obj instanceof WakeLockRecord)) {
            return false;
        }
        WakeLockRecord other = (WakeLockRecord) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so the package
        // name and tag compare by content rather than by identity.
        if (!Intrinsics.areEqual(this.ownerPackageName, other.ownerPackageName)) {
            return false;
        }
        if (this.ownerUserId != other.ownerUserId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (this.flags != other.flags) {
            return false;
        }
        return true;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final int hashCode() {
        // ownerPackageName is dereferenced directly, so a null package name makes hashCode throw
        // NullPointerException, while equals accepts two nulls as equal.
        int result = this.ownerPackageName.hashCode();
        // The package name, user id, tag and flags all feed into the hash with multiplier 31, the
        // same four fields that equals compares.
        return CodeUtils.hashString(HashUtils.combine(this.ownerUserId, result * 31, 31), 31, this.tag) + Integer.hashCode(this.flags);
    }

    @Override
    public final String toString() {
        String ownerPackageName = this.ownerPackageName;
        int ownerUserId = this.ownerUserId;
        String tag = this.tag;
        int flags = this.flags;
        // String concatenation prints a null package name or tag as the word null instead of
        // throwing.
        return "WakeLockRecord(ownerPackageName=" + ownerPackageName + ", ownerUserId=" + ownerUserId + ", tag=" + tag + ", flags=" + flags + ")";
    }
}
