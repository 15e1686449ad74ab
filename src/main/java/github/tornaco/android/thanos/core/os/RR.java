/*
 * Carries one request's result as an int code plus three strings and can be sent in a Parcel.
 * writeToParcel and the private Parcel constructor must use the same field order, result then msg,
 * k and i, since a Parcel holds no field names.
 */
package github.tornaco.android.thanos.core.os;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result of a request handed back through a callback: result code, message and two extra values k and i.
 */
public final class RR implements Parcelable {
    public static final Creator<RR> CREATOR = new Creator<RR>() {
        @Override
        public RR createFromParcel(Parcel in) {
            return new RR(in);
        }

        @Override
        public RR[] newArray(int size) {
            return new RR[size];
        }
    };

    private final int result;
    private final String msg;
    private final String k;
    private final String i;

    public RR(int result, String msg, String k, String i) {
        this.result = result;
        this.msg = msg;
        this.k = k;
        this.i = i;
    }

    /**
     * Reads in the order writeToParcel wrote; swapping two reads would put msg into k and so on
     * without any error.
     */
    private RR(Parcel in) {
        this.result = in.readInt();
        this.msg = in.readString();
        this.k = in.readString();
        this.i = in.readString();
    }

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getK() {
        return k;
    }

    public String getI() {
        return i;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(result);
        dest.writeString(msg);
        dest.writeString(k);
        dest.writeString(i);
    }

    /**
     * Result code 0 means success.
     */
    public boolean isSuccess() {
        // Any other code, such as -1 or 1, counts as failure.
        return result == 0;
    }

    @Override
    public String toString() {
        return "RR{" + "result=" + result + ", msg=" + msg + ", k=" + k + ", i=" + i + "}";
    }
}
