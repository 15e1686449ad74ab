/*
 * Immutable pair of byte counts for one uid, received then sent, moved across binder calls as a
 * Parcelable. writeToParcel writes uidRxBytes and then uidTxBytes as longs, and the private
 * constructor reads them back in that order. The name matches android.net.TrafficStats, which
 * TrafficStatsState imports, so in that file the short name means the platform class.
 */
package github.tornaco.android.thanos.core.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Bytes a uid has received and sent.
 */
public final class TrafficStats implements Parcelable {
    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(Parcel in) {
            return new TrafficStats(in);
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };

    private final long uidRxBytes;
    private final long uidTxBytes;

    public TrafficStats(long uidRxBytes, long uidTxBytes) {
        this.uidRxBytes = uidRxBytes;
        this.uidTxBytes = uidTxBytes;
    }

    /**
     * Both values are longs, so reading tx before rx would swap the two counts without any error.
     */
    private TrafficStats(Parcel in) {
        this.uidRxBytes = in.readLong();
        this.uidTxBytes = in.readLong();
    }

    public long getUidRxBytes() {
        return uidRxBytes;
    }

    public long getUidTxBytes() {
        return uidTxBytes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uidRxBytes);
        dest.writeLong(uidTxBytes);
    }

    @Override
    public String toString() {
        return "TrafficStats{" + "uidRxBytes=" + uidRxBytes + ", uidTxBytes=" + uidTxBytes + "}";
    }
}
