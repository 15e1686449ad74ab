/*
 * Carries the result of one su command back from ISu.exe as a Parcelable. Output and error lines
 * are kept as separate lists, and the exit code as an int. writeToParcel and CREATOR move all
 * three in the same order.
 */
package github.tornaco.android.thanos.core.su;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Output of a su command: stdout lines, stderr lines and the exit code.
 */
public final class SuRes implements Parcelable {
    public static final Creator<SuRes> CREATOR = new Creator<SuRes>() {
        @Override
        public SuRes createFromParcel(Parcel in) {
            return new SuRes(in);
        }

        @Override
        public SuRes[] newArray(int size) {
            return new SuRes[size];
        }
    };

    /**
     * Stored as given without copying, so a caller that later changes the list it passed in
     * changes what getOut returns.
     */
    private final List<String> out;
    private final List<String> err;
    private final int exitCode;

    public SuRes(List<String> out, List<String> err, int exitCode) {
        this.out = out;
        this.err = err;
        this.exitCode = exitCode;
    }

    private SuRes(Parcel in) {
        // createStringArrayList returns null when writeStringList was given a null list, so a null
        // out or err arrives as null rather than empty.
        this.out = in.createStringArrayList();
        this.err = in.createStringArrayList();
        this.exitCode = in.readInt();
    }

    public List<String> getOut() {
        return out;
    }

    public List<String> getErr() {
        return err;
    }

    public int getExitCode() {
        return exitCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor: out, err, then exitCode.
        dest.writeStringList(out);
        dest.writeStringList(err);
        dest.writeInt(exitCode);
    }

    @Override
    public String toString() {
        return "SuRes{" + "out=" + out + ", err=" + err + ", exitCode=" + exitCode + "}";
    }
}
