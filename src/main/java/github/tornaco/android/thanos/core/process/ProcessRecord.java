/*
 * Carries a snapshot of one process across binder in six final fields. They are set once, either
 * by the public constructor or from a Parcel through CREATOR, and writeToParcel writes them back
 * in the same order. There are no setters, so a record never changes after it is built.
 */
package github.tornaco.android.thanos.core.process;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A process the service tracks: the package it runs for, its name, pid and uid, and whether it is not
 * responding or crashing.
 */
public final class ProcessRecord implements Parcelable {
    /**
     * Android looks this field up by name when reading the Parcel, so it must stay public, static,
     * final and named CREATOR.
     */
    public static final Creator<ProcessRecord> CREATOR = new Creator<ProcessRecord>() {
        @Override
        public ProcessRecord createFromParcel(Parcel in) {
            return new ProcessRecord(in);
        }

        @Override
        public ProcessRecord[] newArray(int size) {
            return new ProcessRecord[size];
        }
    };

    private final String packageName;
    private final String processName;
    private final long pid;
    private final int uid;
    private final boolean notResponding;
    private final boolean crashing;

    /**
     * No argument is checked; nulls and negative ids are stored as given.
     */
    public ProcessRecord(String packageName, String processName, long pid, int uid, boolean notResponding, boolean crashing) {
        this.packageName = packageName;
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
        this.notResponding = notResponding;
        this.crashing = crashing;
    }

    /**
     * Must read in exactly the order writeToParcel writes: two strings, a long, an int, then two
     * booleans. Swapping two reads of the same type silently exchanges their values, and a type
     * mismatch misreads every field after it.
     */
    private ProcessRecord(Parcel in) {
        this.packageName = in.readString();
        this.processName = in.readString();
        this.pid = in.readLong();
        this.uid = in.readInt();
        // Parcel.readBoolean and writeBoolean exist only from API level 29, so this class needs at
        // least that level at run time.
        this.notResponding = in.readBoolean();
        this.crashing = in.readBoolean();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getProcessName() {
        return processName;
    }

    public long getPid() {
        return pid;
    }

    public int getUid() {
        return uid;
    }

    public boolean isNotResponding() {
        return notResponding;
    }

    public boolean isCrashing() {
        return crashing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(processName);
        dest.writeLong(pid);
        dest.writeInt(uid);
        dest.writeBoolean(notResponding);
        dest.writeBoolean(crashing);
    }

    @Override
    public String toString() {
        return "ProcessRecord{" + "packageName=" + packageName + ", processName=" + processName + ", pid=" + pid + ", uid=" + uid + ", notResponding=" + notResponding + ", crashing=" + crashing + "}";
    }
}
