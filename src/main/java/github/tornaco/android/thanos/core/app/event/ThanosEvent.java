/*
 * Wraps a single Intent so it can be passed to subscribers as a Parcelable. Writing and reading go
 * through the intent alone, using writeParcelable, and readParcelable with Intent's class loader.
 */
package github.tornaco.android.thanos.core.app.event;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An event the service broadcasts to its subscribers; the intent carries the action and extras.
 */
public final class ThanosEvent implements Parcelable {
    public static final Creator<ThanosEvent> CREATOR = new Creator<ThanosEvent>() {
        @Override
        public ThanosEvent createFromParcel(Parcel in) {
            return new ThanosEvent(in);
        }

        @Override
        public ThanosEvent[] newArray(int size) {
            return new ThanosEvent[size];
        }
    };

    /**
     * May be null: the public constructor accepts any value, and writeParcelable and
     * readParcelable carry a null through unchanged.
     */
    private final Intent intent;

    public ThanosEvent(Intent intent) {
        this.intent = intent;
    }

    private ThanosEvent(Parcel in) {
        this.intent = in.readParcelable(Intent.class.getClassLoader());
    }

    public Intent getIntent() {
        return intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
    }

    @Override
    public String toString() {
        return "ThanosEvent{" + "intent=" + intent + "}";
    }
}
