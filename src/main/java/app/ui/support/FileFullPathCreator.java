/*
 * Rebuilds a FileFullPath from a parcel for Android's Parcelable machinery, and creates typed
 * arrays for it.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.anggrayudi.storage.file.FileFullPath;

/**
 * Reads four strings in the order they were written. A null string becomes empty.
 */
public final
class FileFullPathCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Each read moves the parcel forward, so these four reads must follow the writer's order;
        // swapping two would hand values to the wrong constructor arguments.
        String readString = parcel.readString();
        if (readString == null) {
            readString = "";
        }
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readString2 = "";
        }
        String readString3 = parcel.readString();
        if (readString3 == null) {
            readString3 = "";
        }
        String readString4 = parcel.readString();
        return new FileFullPath(readString, readString2, readString3, readString4 != null ? readString4 : "");
    }

    @Override
    public final Object[] newArray(int size) {
        // The new array holds only nulls and is typed as FileFullPath rather than Object.
        return new FileFullPath[size];
    }
}
