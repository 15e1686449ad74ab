package github.tornaco.android.thanos.core.app.start;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Whether a start was allowed (res) and why.
 */
public final class StartResult implements Parcelable {
    public static final Creator<StartResult> CREATOR = new Creator<StartResult>() {
        @Override
        public StartResult createFromParcel(Parcel in) {
            return new StartResult(in);
        }

        @Override
        public StartResult[] newArray(int size) {
            return new StartResult[size];
        }
    };

    private final boolean res;
    private final String why;

    public StartResult(boolean res, String why) {
        this.res = res;
        this.why = why;
    }

    private StartResult(Parcel in) {
        this.res = in.readBoolean();
        this.why = in.readString();
    }

    public boolean isRes() {
        return res;
    }

    public String getWhy() {
        return why;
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
        return "StartResult{" + "res=" + res + ", why=" + why + "}";
    }
}
