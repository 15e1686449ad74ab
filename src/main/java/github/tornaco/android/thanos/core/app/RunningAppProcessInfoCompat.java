/*
 * Carries one running process's name, pid, uid, package list and importance across Binder.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order (string, int, int,
 * string array, int), or every later field is read from the wrong place.
 */
package github.tornaco.android.thanos.core.app;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The fields of ActivityManager.RunningAppProcessInfo the service reports, as one parcelable value.
 */
public final class RunningAppProcessInfoCompat implements Parcelable {
    public static final Creator<RunningAppProcessInfoCompat> CREATOR = new Creator<RunningAppProcessInfoCompat>() {
        @Override
        public RunningAppProcessInfoCompat createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads follow the constructor's
            // parameter order, which is also the write order.
            return new RunningAppProcessInfoCompat(in.readString(), in.readInt(), in.readInt(), in.createStringArray(),
                    in.readInt());
        }

        @Override
        public RunningAppProcessInfoCompat[] newArray(int size) {
            return new RunningAppProcessInfoCompat[size];
        }
    };

    public final String processName;
    public final int pid;
    public final int uid;
    public final String[] pkgList;
    public final int importance;

    public RunningAppProcessInfoCompat(String processName, int pid, int uid, String[] pkgList, int importance) {
        this.processName = processName;
        this.pid = pid;
        this.uid = uid;
        this.pkgList = pkgList;
        this.importance = importance;
    }

    /**
     * Keeps the platform object's pkgList array itself rather than a copy, so later changes to
     * that array show here too.
     */
    public RunningAppProcessInfoCompat(ActivityManager.RunningAppProcessInfo info) {
        this(info.processName, info.pid, info.uid, info.pkgList, info.importance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(processName);
        dest.writeInt(pid);
        dest.writeInt(uid);
        dest.writeStringArray(pkgList);
        dest.writeInt(importance);
    }
}
