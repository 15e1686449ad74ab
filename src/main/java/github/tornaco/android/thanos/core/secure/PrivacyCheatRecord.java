/*
 * Carries one replaced-value event from the privacy service to the app as a Parcelable: the
 * package that got the value, the field that was replaced and a time in milliseconds. The service
 * side builds it with the public constructor and sends it through writeToParcel. The receiving
 * side rebuilds it through CREATOR.
 */
package github.tornaco.android.thanos.core.secure;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One time the service handed a package a replaced value instead of the real one.
 */
public final class PrivacyCheatRecord implements Parcelable {
    public static final Creator<PrivacyCheatRecord> CREATOR = new Creator<PrivacyCheatRecord>() {
        @Override
        public PrivacyCheatRecord createFromParcel(Parcel in) {
            return new PrivacyCheatRecord(in);
        }

        @Override
        public PrivacyCheatRecord[] newArray(int size) {
            return new PrivacyCheatRecord[size];
        }
    };

    private final String packageName;
    private final String field;
    /**
     * Milliseconds as given by whoever built the record; nothing here sets or checks the value.
     */
    private final long timeMills;

    public PrivacyCheatRecord(String packageName, String field, long timeMills) {
        this.packageName = packageName;
        this.field = field;
        this.timeMills = timeMills;
    }

    /**
     * Reads in the exact order writeToParcel writes: packageName, field, then timeMills. Since the
     * first two are both strings, reordering them in one method alone still parses but swaps their
     * values.
     */
    private PrivacyCheatRecord(Parcel in) {
        this.packageName = in.readString();
        this.field = in.readString();
        this.timeMills = in.readLong();
    }

    public String getPackageName() {
        return packageName;
    }

    public String getField() {
        return field;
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
        dest.writeString(packageName);
        dest.writeString(field);
        dest.writeLong(timeMills);
    }

    @Override
    public String toString() {
        return "PrivacyCheatRecord{" + "packageName=" + packageName + ", field=" + field + ", timeMills=" + timeMills + "}";
    }
}
