/*
 * Wraps a byte array so it can be written to and read back from a Parcel, one length-prefixed
 * array per wrapper.
 */
package github.tornaco.android.thanos.core.os;


/**
 * A byte array that travels through a binder call as one parcelable value.
 */
public final class ByteArrayWrapper implements android.os.Parcelable {
    private final byte[] byteData;

    public ByteArrayWrapper(byte[] byteData) {
        // Keeps the caller's array itself, so later changes to it show in the wrapper and in what
        // gets parceled.
        this.byteData = byteData;
    }

    public byte[] getByteData() {
        return byteData;
    }

    public static final android.os.Parcelable.Creator<ByteArrayWrapper> CREATOR = new android.os.Parcelable.Creator<ByteArrayWrapper>() {
        @Override
        public ByteArrayWrapper createFromParcel(android.os.Parcel in) {
            // Reads the array written by writeToParcel; a null array written comes back as null.
            return new ByteArrayWrapper(in.createByteArray());
        }

        @Override
        public ByteArrayWrapper[] newArray(int size) {
            return new ByteArrayWrapper[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeByteArray(byteData);
    }

    @Override
    public String toString() {
        return "ByteArrayWrapper{" + "byteData=" + byteData + "}";
    }
}
