// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart, not served by Maven Central): one
// point of a chart, its x and y values and an optional data object, which can be parcelled when it is a
// Parcelable. Only the members the code calls are here, and those Parcelable requires.
package com.github.mikephil.charting.data;

import android.os.Parcel;
import android.os.ParcelFormatException;
import android.os.Parcelable;

public class Entry implements Parcelable {
    private float x;
    private float y;
    private Object data;

    public Entry() {
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes x, y, then 1 and the data when there is data, else 0; the data must be a Parcelable. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(x);
        dest.writeFloat(y);
        if (data == null) {
            dest.writeInt(0);
        } else if (data instanceof Parcelable) {
            dest.writeInt(1);
            dest.writeParcelable((Parcelable) data, flags);
        } else {
            throw new ParcelFormatException("Cannot parcel an Entry with non-parcelable data");
        }
    }
}
