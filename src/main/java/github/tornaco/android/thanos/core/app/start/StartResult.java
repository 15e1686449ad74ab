/*
 * Pairs an allow-or-block flag with a reason string and sends it between processes. The shared
 * constants cover fixed outcomes, and all are flagged true except BLOCKED_IN_BLOCK_LIST; new
 * instances can be built for other reasons. Parceling writes res as a boolean and then why as a
 * string, and CREATOR reads them back in that order.
 */
package github.tornaco.android.thanos.core.app.start;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a start was allowed (res) and why.
 */
public final class StartResult implements Parcelable {
    /**
     * Shared instances whose final fields cannot change. A parceled copy arrives as a new object,
     * though, so compare by res and why rather than by reference.
     */
    public static final StartResult BY_PASS_BAD_ARGS = new StartResult(true, "BY_PASS_BAD_ARGS");
    public static final StartResult BY_PASS_WHITE_LISTED = new StartResult(true, "BY_PASS_WHITE_LISTED");
    public static final StartResult BY_PASS_UI_PRESENT = new StartResult(true, "BY_PASS_UI_PRESENT");
    public static final StartResult BY_PASS_START_BLOCKED_DISABLED = new StartResult(true, "BY_PASS_START_BLOCKED_DISABLED");
    public static final StartResult BY_PASS_PROCESS_RUNNING = new StartResult(true, "BY_PASS_PROCESS_RUNNING");
    public static final StartResult BY_PASS_DEFAULT = new StartResult(true, "BY_PASS_DEFAULT");
    public static final StartResult BLOCKED_IN_BLOCK_LIST = new StartResult(false, "BLOCKED_IN_BLOCK_LIST");

    public static final Creator<StartResult> CREATOR = new Creator<StartResult>() {
        @Override
        public StartResult createFromParcel(Parcel in) {
            return new StartResult(in.readBoolean(), in.readString());
        }

        @Override
        public StartResult[] newArray(int size) {
            return new StartResult[size];
        }
    };

    public final boolean res;
    public final String why;

    public StartResult(boolean res, String why) {
        this.res = res;
        this.why = why;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBoolean(res);
        dest.writeString(why);
    }

    @Override
    public String toString() {
        return "StartResult{res=" + res + ", why='" + why + "'}";
    }
}
