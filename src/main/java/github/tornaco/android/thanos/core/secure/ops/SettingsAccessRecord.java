/*
 * Value object for one settings access, carried as a Parcelable. It holds the setting's name and
 * value, the calling package and a millisecond time. The fields are public and final, and the
 * getters return those same values.
 */
package github.tornaco.android.thanos.core.secure.ops;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One read or write of a system setting by an app.
 */
public final class SettingsAccessRecord implements Parcelable {
    public static final Creator<SettingsAccessRecord> CREATOR = new Creator<SettingsAccessRecord>() {
        @Override
        public SettingsAccessRecord createFromParcel(Parcel in) {
            return new SettingsAccessRecord(in);
        }

        @Override
        public SettingsAccessRecord[] newArray(int size) {
            return new SettingsAccessRecord[size];
        }
    };

    /**
     * Reachable both directly and through getters; both read the same final field, so nothing can
     * change it after construction.
     */
    public final String name;
    public final String value;
    public final String callerPackageName;
    public final long timeMills;

    public SettingsAccessRecord(String name, String value, String callerPackageName, long timeMills) {
        this.name = name;
        this.value = value;
        this.callerPackageName = callerPackageName;
        this.timeMills = timeMills;
    }

    /**
     * Reads in writeToParcel's order: name, value, callerPackageName, then timeMills. The three
     * strings share a type, so reordering them in one method alone still parses but swaps their
     * values.
     */
    private SettingsAccessRecord(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
        this.callerPackageName = in.readString();
        this.timeMills = in.readLong();
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getCallerPackageName() {
        return callerPackageName;
    }

    public long getTimeMills() {
        return timeMills;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order needs the same change in the Parcel constructor.
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(callerPackageName);
        dest.writeLong(timeMills);
    }

    @Override
    public String toString() {
        return "SettingsAccessRecord{" + "name=" + name + ", value=" + value + ", callerPackageName=" + callerPackageName + ", timeMills=" + timeMills + "}";
    }
}
