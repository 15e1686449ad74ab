/*
 * Carries one installed package's details and its list-row state between processes and through the
 * app's lists. Setters fill an instance, and writeToParcel and the private Parcel constructor
 * carry it across a binder; those two must handle the fields in exactly the same order. equals and
 * hashCode identify a row by package name plus user id, while compareTo orders rows for display by
 * label first. Every field except obj travels through the Parcel.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import java.util.Objects;

/**
 * One installed package as the app lists it: what PackageManager reports (label, version, uid, paths,
 * sdk levels, install times) plus the fields the lists use for their own purposes (icon, state,
 * selection, arg1/obj/str that a list fills with the id or value of the row).
 */
public final class AppInfo implements Parcelable, Comparable<AppInfo> {
    /** {@link #getState()} of an enabled package. */
    public static final int STATE_ENABLED = 100;
    /** {@link #getState()} of a disabled package. */
    public static final int STATE_DISABLED = 200;

    /**
     * Rebuilds instances on the receiving side of a Parcel; newArray only allocates, leaving every
     * slot null.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    private String pkgName;
    private String appLabel;
    private int versionCode;
    private String versionName;
    private int flags;
    private int uid;
    private int userId;
    private String apkPath;
    private String dataDir;
    private boolean debuggable;
    private int minSdkVersion;
    private int targetSdkVersion;
    private int iconDrawable;
    /**
     * Expected to hold STATE_ENABLED or STATE_DISABLED; a new AppInfo starts at 0, which is
     * neither, and disabled() then answers false.
     */
    private int state;
    private int arg1;
    private long arg3;
    /**
     * arg1, arg3 and str are written to the Parcel, but obj is not, so obj is null in any copy
     * read back from a Parcel.
     */
    private Object obj;
    private String str;
    /**
     * selected and dummy are parcelled too, so a row's selection and placeholder mark survive a
     * trip across the binder.
     */
    private boolean selected;
    private boolean dummy;
    /**
     * The two install times are public fields as well as having getters and setters; both paths
     * touch the same value.
     */
    public long firstInstallTime;
    public long lastUpdateTime;

    public AppInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. A field added, removed or moved in one must
     * change in the other, or every later field reads misaligned data.
     */
    private AppInfo(Parcel in) {
        pkgName = in.readString();
        appLabel = in.readString();
        versionCode = in.readInt();
        versionName = in.readString();
        flags = in.readInt();
        uid = in.readInt();
        userId = in.readInt();
        apkPath = in.readString();
        dataDir = in.readString();
        debuggable = in.readBoolean();
        minSdkVersion = in.readInt();
        targetSdkVersion = in.readInt();
        iconDrawable = in.readInt();
        state = in.readInt();
        arg1 = in.readInt();
        str = in.readString();
        selected = in.readBoolean();
        dummy = in.readBoolean();
        arg3 = in.readLong();
        firstInstallTime = in.readLong();
        lastUpdateTime = in.readLong();
    }

    /**
     * A placeholder for rows that stand for no real package; {@link #isDummy()} tells it apart.
     */
    public static AppInfo dummy() {
        // Only dummy, pkgName and appLabel are set; every other field keeps its default (0, null
        // or false), so state is 0 and disabled() is false.
        AppInfo appInfo = new AppInfo();
        appInfo.dummy = true;
        appInfo.pkgName = "Dummy";
        appInfo.appLabel = "Dummy";
        return appInfo;
    }

    public boolean isDummy() {
        return dummy;
    }

    public boolean disabled() {
        // Only STATE_DISABLED counts; STATE_ENABLED and any other value, including the default 0,
        // read as not disabled.
        return state == STATE_DISABLED;
    }

    /**
     * Whether the package belongs to the user this process runs as.
     */
    public boolean isCurrentUser() {
        // Compares the stored userId with the user of the calling process, so the answer depends
        // on which process asks: a copy made for user 10 answers true only in a process running as
        // user 10.
        return userId == UserHandle.myUserId();
    }

    public String getPkgName() {
        return pkgName;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    public void setAppLabel(String appLabel) {
        this.appLabel = appLabel;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getApkPath() {
        return apkPath;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public String getDataDir() {
        return dataDir;
    }

    public void setDataDir(String dataDir) {
        this.dataDir = dataDir;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public int getMinSdkVersion() {
        return minSdkVersion;
    }

    public void setMinSdkVersion(int minSdkVersion) {
        this.minSdkVersion = minSdkVersion;
    }

    public int getTargetSdkVersion() {
        return targetSdkVersion;
    }

    public void setTargetSdkVersion(int targetSdkVersion) {
        this.targetSdkVersion = targetSdkVersion;
    }

    public int getIconDrawable() {
        return iconDrawable;
    }

    public void setIconDrawable(int iconDrawable) {
        this.iconDrawable = iconDrawable;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getArg1() {
        return arg1;
    }

    public void setArg1(int arg1) {
        this.arg1 = arg1;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getArg3() {
        return arg3;
    }

    public void setArg3(long arg3) {
        this.arg3 = arg3;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * Orders by label, then package name, then user; a missing label sorts first.
     */
    @Override
    public int compareTo(AppInfo other) {
        // When either label is null, Boolean.compare on "has a label" decides: null against
        // "Camera" gives compare(false, true) = -1, so the null sorts first, and two nulls give 0
        // and fall through. Otherwise String.compareTo orders by UTF-16 value, so "Zoo" comes
        // before "app".
        int byLabel = appLabel == null || other.appLabel == null
                ? Boolean.compare(appLabel != null, other.appLabel != null)
                : appLabel.compareTo(other.appLabel);
        if (byLabel != 0) {
            return byLabel;
        }
        // String.valueOf turns a null name into the text "null", so a null package name sorts as
        // that word instead of throwing. With the same label and name, the lower userId comes
        // first, e.g. user 0 before user 10.
        int byName = String.valueOf(pkgName).compareTo(String.valueOf(other.pkgName));
        return byName != 0 ? byName : Integer.compare(userId, other.userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeString(appLabel);
        dest.writeInt(versionCode);
        dest.writeString(versionName);
        // The flags parameter shadows the field, so this.flags is needed to write the package
        // flags and not the Parcel write flags.
        dest.writeInt(this.flags);
        dest.writeInt(uid);
        dest.writeInt(userId);
        dest.writeString(apkPath);
        dest.writeString(dataDir);
        dest.writeBoolean(debuggable);
        dest.writeInt(minSdkVersion);
        dest.writeInt(targetSdkVersion);
        dest.writeInt(iconDrawable);
        dest.writeInt(state);
        dest.writeInt(arg1);
        dest.writeString(str);
        dest.writeBoolean(selected);
        dest.writeBoolean(dummy);
        dest.writeLong(arg3);
        dest.writeLong(firstInstallTime);
        dest.writeLong(lastUpdateTime);
    }

    /**
     * Equal when package name and user are; the other fields describe the same package.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppInfo)) {
            return false;
        }
        AppInfo other = (AppInfo) o;
        // Only userId and pkgName decide, so two rows of the same package for the same user are
        // equal even if label, state or selection differ. Objects.equals lets a null pkgName equal
        // another null.
        return userId == other.userId && Objects.equals(pkgName, other.pkgName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, so equal rows land in the same hash bucket.
        return Objects.hash(pkgName, userId);
    }

    @Override
    public String toString() {
        return "AppInfo{pkgName='" + pkgName + "', userId=" + userId + ", appLabel='" + appLabel + "'}";
    }
}
