/*
 * Carries one process's pid and CPU share across binder calls as a Parcelable. writeToParcel puts
 * the pid as a long and then the usage as a float. CREATOR.createFromParcel hands the parcel to
 * the private constructor, which reads the two values back in that same order, so both sides must
 * change together. Instances never change after construction.
 */
package github.tornaco.android.thanos.core.app.usage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * CPU usage of one process, as a share of the time since the previous query.
 */
public final class ProcessCpuUsageStats implements Parcelable {
    /**
     * Required by the Parcelable contract under exactly this name; newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<ProcessCpuUsageStats> CREATOR = new Creator<ProcessCpuUsageStats>() {
        @Override
        public ProcessCpuUsageStats createFromParcel(Parcel in) {
            return new ProcessCpuUsageStats(in);
        }

        @Override
        public ProcessCpuUsageStats[] newArray(int size) {
            return new ProcessCpuUsageStats[size];
        }
    };

    private final long pid;
    private final float cpuUsage;

    public ProcessCpuUsageStats(long pid, float cpuUsage) {
        this.pid = pid;
        this.cpuUsage = cpuUsage;
    }

    /**
     * Calls readLong before readFloat because writeToParcel writes them in that order; swapping
     * either side would misread the bytes.
     */
    private ProcessCpuUsageStats(Parcel in) {
        this.pid = in.readLong();
        this.cpuUsage = in.readFloat();
    }

    public long getPid() {
        return pid;
    }

    public float getCpuUsage() {
        return cpuUsage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(pid);
        dest.writeFloat(cpuUsage);
    }

    @Override
    public String toString() {
        return "ProcessCpuUsageStats{" + "pid=" + pid + ", cpuUsage=" + cpuUsage + "}";
    }
}
