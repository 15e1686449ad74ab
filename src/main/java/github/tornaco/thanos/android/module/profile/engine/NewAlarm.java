/*
 * Singleton Enro navigation key whose destination yields a NewAlarmResult. It carries no data, so
 * its parcel form is a single marker int.
 */
package github.tornaco.thanos.android.module.profile.engine;

import android.os.Parcel;
import android.os.Parcelable;

import dev.enro.core.NavigationKey;

import kotlin.jvm.internal.Intrinsics;

public final class NewAlarm implements NavigationKey.WithResult<NewAlarmResult> {
    public static final NewAlarm INSTANCE = new NewAlarm();
    public static final Parcelable.Creator<NewAlarm> CREATOR = new ParcelCreator();

    public static final class ParcelCreator implements Parcelable.Creator<NewAlarm> {
        @Override
        public final NewAlarm[] newArray(int size) {
            return new NewAlarm[size];
        }

        @Override
        public final NewAlarm createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The marker written by writeToParcel is consumed so the parcel position stays
            // correct, and the shared INSTANCE is returned, so unparcelling never makes a second
            // object.
            parcel.readInt();
            return NewAlarm.INSTANCE;
        }
    }

    private NewAlarm() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes 1 as the only content; createFromParcel reads it back and ignores its value.
        out.writeInt(1);
    }
}
