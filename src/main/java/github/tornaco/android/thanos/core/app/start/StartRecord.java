/*
 * Holds one immutable start-check record and carries it between processes as a Parcelable. Values
 * come in through the all-argument constructor or through the builder, whose build call passes its
 * fields to that constructor. A builder field that is never set keeps its Java default of 0 or
 * null. writeToParcel and the Parcel constructor must handle the ten fields in the same order and
 * with the same types, since a Parcel stores no field names.
 */
package github.tornaco.android.thanos.core.app.start;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One start request the start checker has seen, with its result.
 */
public final class StartRecord implements Parcelable {
    public static final Creator<StartRecord> CREATOR = new Creator<StartRecord>() {
        @Override
        public StartRecord createFromParcel(Parcel in) {
            return new StartRecord(in);
        }

        @Override
        public StartRecord[] newArray(int size) {
            return new StartRecord[size];
        }
    };

    private final int method;
    private final String packageName;
    private final String starterPackageName;
    private final String requestPayload;
    private final StartResult result;
    private final long whenByMills;
    private final String checker;
    private final int userId;
    private final int appFlags;
    private final int callerUid;

    /**
     * Stores each argument without checks, so null strings and a null result are kept as given.
     */
    public StartRecord(int method, String packageName, String starterPackageName, String requestPayload, StartResult result, long whenByMills, String checker, int userId, int appFlags, int callerUid) {
        this.method = method;
        this.packageName = packageName;
        this.starterPackageName = starterPackageName;
        this.requestPayload = requestPayload;
        this.result = result;
        this.whenByMills = whenByMills;
        this.checker = checker;
        this.userId = userId;
        this.appFlags = appFlags;
        this.callerUid = callerUid;
    }

    /**
     * Reads in exactly the order writeToParcel writes: an int, three strings, the result, a long,
     * a string, then three ints. A new field must go in at the same position on both sides.
     */
    private StartRecord(Parcel in) {
        this.method = in.readInt();
        this.packageName = in.readString();
        this.starterPackageName = in.readString();
        this.requestPayload = in.readString();
        // Uses StartResult's class loader so the nested Parcelable can be found; a result written
        // as null reads back as null.
        this.result = in.readParcelable(StartResult.class.getClassLoader());
        this.whenByMills = in.readLong();
        this.checker = in.readString();
        this.userId = in.readInt();
        this.appFlags = in.readInt();
        this.callerUid = in.readInt();
    }

    public int getMethod() {
        return method;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStarterPackageName() {
        return starterPackageName;
    }

    public String getRequestPayload() {
        return requestPayload;
    }

    public StartResult getResult() {
        return result;
    }

    public long getWhenByMills() {
        return whenByMills;
    }

    public String getChecker() {
        return checker;
    }

    public int getUserId() {
        return userId;
    }

    public int getAppFlags() {
        return appFlags;
    }

    public int getCallerUid() {
        return callerUid;
    }

    /**
     * Each call returns a fresh builder, so builders are never shared between callers.
     */
    public static StartRecordBuilder builder() {
        return new StartRecordBuilder();
    }

    /**
     * Mutable and unsynchronized, so each builder belongs on one thread. It can be reused: build
     * copies the current values into a new record, and later setter calls leave records already
     * built unchanged.
     */
    public static final class StartRecordBuilder {
        private int method;
        private String packageName;
        private String starterPackageName;
        private String requestPayload;
        private StartResult result;
        private long whenByMills;
        private String checker;
        private int userId;
        private int appFlags;
        private int callerUid;

        /**
         * Each setter returns this so calls chain, for example
         * builder().method(1).userId(0).build().
         */
        public StartRecordBuilder method(int method) {
            this.method = method;
            return this;
        }

        public StartRecordBuilder packageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public StartRecordBuilder starterPackageName(String starterPackageName) {
            this.starterPackageName = starterPackageName;
            return this;
        }

        public StartRecordBuilder requestPayload(String requestPayload) {
            this.requestPayload = requestPayload;
            return this;
        }

        public StartRecordBuilder result(StartResult result) {
            this.result = result;
            return this;
        }

        public StartRecordBuilder whenByMills(long whenByMills) {
            this.whenByMills = whenByMills;
            return this;
        }

        public StartRecordBuilder checker(String checker) {
            this.checker = checker;
            return this;
        }

        public StartRecordBuilder userId(int userId) {
            this.userId = userId;
            return this;
        }

        public StartRecordBuilder appFlags(int appFlags) {
            this.appFlags = appFlags;
            return this;
        }

        public StartRecordBuilder callerUid(int callerUid) {
            this.callerUid = callerUid;
            return this;
        }

        /**
         * Unset fields arrive as 0, 0L or null; a record built with only packageName has userId 0
         * and a null result.
         */
        public StartRecord build() {
            return new StartRecord(method, packageName, starterPackageName, requestPayload, result, whenByMills, checker, userId, appFlags, callerUid);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every write here has a matching read in the same position in the Parcel constructor;
        // reordering either side shifts every later field.
        dest.writeInt(method);
        dest.writeString(packageName);
        dest.writeString(starterPackageName);
        dest.writeString(requestPayload);
        dest.writeParcelable(result, flags);
        dest.writeLong(whenByMills);
        dest.writeString(checker);
        dest.writeInt(userId);
        dest.writeInt(appFlags);
        dest.writeInt(callerUid);
    }

    @Override
    public String toString() {
        // Prints all ten fields, with result shown through StartResult's own toString.
        return "StartRecord{" + "method=" + method + ", packageName=" + packageName + ", starterPackageName=" + starterPackageName + ", requestPayload=" + requestPayload + ", result=" + result + ", whenByMills=" + whenByMills + ", checker=" + checker + ", userId=" + userId + ", appFlags=" + appFlags + ", callerUid=" + callerUid + "}";
    }
}
