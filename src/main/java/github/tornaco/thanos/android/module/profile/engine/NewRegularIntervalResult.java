/*
 * Carries an interval in milliseconds and a tag across a Parcel: writeToParcel writes the long and
 * then the string, and CREATOR reads them back in that same order.
 */
package github.tornaco.thanos.android.module.profile.engine;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.support.ParcelCreatorDispatcher;

/**
 * The result of the new-regular-interval screen as parcelled: the interval (a long) and its tag.
 */
public final class NewRegularIntervalResult implements Parcelable {
    /**
     * Its argument selects the dispatcher case whose reads mirror writeToParcel, so changing
     * either side alone breaks unparcelling.
     */
    public static final Creator<NewRegularIntervalResult> CREATOR = new ParcelCreatorDispatcher(10);

    public final long intervalMillis;
    public final String tag;

    public NewRegularIntervalResult(long intervalMillis, String tag) {
        this.intervalMillis = intervalMillis;
        this.tag = tag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The reader (ParcelCreatorDispatcher case 10) takes the long first, then the string. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(intervalMillis);
        dest.writeString(tag);
    }
}
