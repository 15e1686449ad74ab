/*
 * Identifies an app install by package name and user id, and carries that pair through Binder
 * parcels. The static factories build the same value from a name and user id, from a uid via
 * UserHandle.getUserId, from an AppInfo, or for the system user. equals and hashCode both use
 * exactly these two fields, so Pkg works in List.contains and as a key in hash sets and maps.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import java.util.Objects;

/**
 * A package as installed for one user: the package name plus the user id. Two Pkg are equal when both
 * parts are.
 */
public final class Pkg implements Parcelable {
    public static final Creator<Pkg> CREATOR = new Creator<Pkg>() {
        @Override
        public Pkg createFromParcel(Parcel in) {
            // Reads the name and then the user id, the same order writeToParcel uses.
            return new Pkg(in.readString(), in.readInt());
        }

        @Override
        public Pkg[] newArray(int size) {
            return new Pkg[size];
        }
    };

    private final String pkgName;
    private final int userId;

    public Pkg(String pkgName, int userId) {
        this.pkgName = pkgName;
        this.userId = userId;
    }

    public static Pkg newPkg(String pkgName, int userId) {
        return new Pkg(pkgName, userId);
    }

    /**
     * The package for the user that owns uid.
     */
    public static Pkg from(String pkgName, int uid) {
        // UserHandle.getUserId keeps only the user part of the uid; for example, uid 1010123 gives
        // user id 10.
        return new Pkg(pkgName, UserHandle.getUserId(uid));
    }

    public static Pkg fromAppInfo(AppInfo appInfo) {
        return new Pkg(appInfo.getPkgName(), appInfo.getUserId());
    }

    /**
     * The package for user 0, the system user.
     */
    public static Pkg systemUserPkg(String pkgName) {
        return new Pkg(pkgName, UserHandle.USER_SYSTEM);
    }

    public String getPkgName() {
        return pkgName;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkgName);
        dest.writeInt(userId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pkg)) {
            return false;
        }
        Pkg other = (Pkg) o;
        // Objects.equals lets two Pkg with null names compare equal when their user ids match.
        return userId == other.userId && Objects.equals(pkgName, other.pkgName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal Pkg always share a hash code.
        return Objects.hash(pkgName, userId);
    }

    @Override
    public String toString() {
        return "Pkg{pkgName='" + pkgName + "', userId=" + userId + '}';
    }
}
