/*
 * Rebuilds one of two Parcelable types, chosen by a kind code: SortItem for kind 0 and
 * SingleDateSelector for any other kind. newArray uses the same choice, so element types match.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.SingleDateSelector;

import github.tornaco.android.thanos.module.compose.common.widget.SortItem;

public final class ParcelCreator2 implements Parcelable.Creator {

    public final int kind;

    public ParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {

        // Only 0 selects SortItem; every other kind, including negative ones, falls to the
        // default.
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    int index = parcel.readInt();
                    String value = parcel.readString();
                    // The int and the three strings are read in this order, which must match how
                    // they were written. Java evaluates arguments left to right, so the second and
                    // third strings are read after value.
                    SortItem sortItem = new SortItem(index, value, parcel.readString(), parcel.readString());

                    return sortItem;
                }
            default:
                {
                    SingleDateSelector singleDateSelector = new SingleDateSelector();
                    // readValue returns a boxed Long, or null when null was written, so
                    // selectedItem may be null.
                    singleDateSelector.selectedItem = (Long) parcel.readValue(Long.class.getClassLoader());

                    return singleDateSelector;
                }
        }
    }

    @Override
    public Object[] newArray(int size) {

        // As in createFromParcel, every kind other than 0 yields a SingleDateSelector array.
        switch (kind) {
            case 0:
                return new SortItem[size];
            default:
                return new SingleDateSelector[size];
        }
    }
}
