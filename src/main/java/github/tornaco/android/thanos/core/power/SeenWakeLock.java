/*
 * Immutable record of one wake lock: its tag, flags, owner package and user, when it was seen, and
 * whether it is held and blocked. It crosses processes as a Parcelable. writeToParcel and the
 * private Parcel constructor handle the seven fields in one fixed order, and CREATOR calls that
 * constructor. No equals or hashCode is defined, so two instances compare by identity even when
 * every field matches.
 */
package github.tornaco.android.thanos.core.power;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wake lock seen held by a package, with whether it is blocked and still held.
 */
public final class SeenWakeLock implements Parcelable {
    public static final Creator<SeenWakeLock> CREATOR = new Creator<SeenWakeLock>() {
        @Override
        public SeenWakeLock createFromParcel(Parcel in) {
            // Delegates to the private constructor, which keeps the read order in one place.
            return new SeenWakeLock(in);
        }

        @Override
        public SeenWakeLock[] newArray(int size) {
            return new SeenWakeLock[size];
        }
    };

    private final String tag;
    private final int flags;
    private final String ownerPackageName;
    private final int ownerUserId;
    private final long seenTime;
    private final boolean isHeld;
    private final boolean isBlock;

    public SeenWakeLock(String tag, int flags, String ownerPackageName, int ownerUserId, long seenTime, boolean isHeld, boolean isBlock) {
        this.tag = tag;
        this.flags = flags;
        this.ownerPackageName = ownerPackageName;
        this.ownerUserId = ownerUserId;
        this.seenTime = seenTime;
        this.isHeld = isHeld;
        this.isBlock = isBlock;
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them, so adding a field means
     * changing both methods.
     */
    private SeenWakeLock(Parcel in) {
        this.tag = in.readString();
        this.flags = in.readInt();
        this.ownerPackageName = in.readString();
        this.ownerUserId = in.readInt();
        this.seenTime = in.readLong();
        // Each boolean is read back in its own slot, held first and then block, matching the write
        // order.
        this.isHeld = in.readBoolean();
        this.isBlock = in.readBoolean();
    }

    public String getTag() {
        return tag;
    }

    public int getFlags() {
        return flags;
    }

    public String getOwnerPackageName() {
        return ownerPackageName;
    }

    public int getOwnerUserId() {
        return ownerUserId;
    }

    public long getSeenTime() {
        return seenTime;
    }

    public boolean isHeld() {
        return isHeld;
    }

    public boolean isBlock() {
        return isBlock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        // this.flags is required here because the parameter flags, which carries the parcel write
        // flags, shadows the field.
        dest.writeInt(this.flags);
        dest.writeString(ownerPackageName);
        dest.writeInt(ownerUserId);
        dest.writeLong(seenTime);
        dest.writeBoolean(isHeld);
        dest.writeBoolean(isBlock);
    }

    @Override
    public String toString() {
        // Prints every field, including the raw flags value and seenTime, as they are stored.
        return "SeenWakeLock{" + "tag=" + tag + ", flags=" + flags + ", ownerPackageName=" + ownerPackageName + ", ownerUserId=" + ownerUserId + ", seenTime=" + seenTime + ", isHeld=" + isHeld + ", isBlock=" + isBlock + "}";
    }
}
