// Stand-in for com.tencent.mmkv.ParcelableMMKV (com.tencent:mmkv): the parcel form of an MMKV instance, its
// id, the two shared-memory file descriptors and the crypt key. Only the members the code calls (the
// constructor its CREATOR uses) and those Parcelable requires are here.
package com.tencent.mmkv;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.IOException;

public final class ParcelableMMKV implements Parcelable {
    private final String mmapID;
    private final int ashmemFD;
    private final int ashmemMetaFD;
    private final String cryptKey;

    public ParcelableMMKV(String mmapID, int ashmemFD, int ashmemMetaFD, String cryptKey) {
        this.mmapID = mmapID;
        this.ashmemFD = ashmemFD;
        this.ashmemMetaFD = ashmemMetaFD;
        this.cryptKey = cryptKey;
    }

    @Override
    public int describeContents() {
        return CONTENTS_FILE_DESCRIPTOR;
    }

    /** Writes the same order the CREATOR reads: id, both descriptors, crypt key. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            dest.writeString(mmapID);
            ParcelFileDescriptor fd = ParcelFileDescriptor.fromFd(ashmemFD);
            ParcelFileDescriptor metaFd = ParcelFileDescriptor.fromFd(ashmemMetaFD);
            int fdFlags = flags | Parcelable.PARCELABLE_WRITE_RETURN_VALUE;
            fd.writeToParcel(dest, fdFlags);
            metaFd.writeToParcel(dest, fdFlags);
            dest.writeString(cryptKey);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
