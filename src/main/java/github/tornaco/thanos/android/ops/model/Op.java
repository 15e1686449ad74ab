/*
 * Parcelable model of one operation entry: title, summary, icon resource, numeric code, mode and a
 * remind flag, with a readable toString and a fixed parcel write order.
 */
package github.tornaco.thanos.android.ops.model;

import android.os.Parcel;
import android.os.Parcelable;

import github.tornaco.android.thanos.core.annotation.Keep;

import app.ui.support.ParcelCreatorDispatcher;
import app.ui.support.StringBuilderUtils;

@Keep
public class Op implements Parcelable {
    public String title;
    public String summary;
    public int iconRes;
    public int code;
    public int mode;
    public boolean remind;

    /**
     * Reading is delegated to ParcelCreatorDispatcher, whose reads must follow the field order
     * written below.
     */
    public static final Creator<Op> CREATOR = new ParcelCreatorDispatcher(13);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndToString(new StringBuilder("Op(title=").append(title).append(", summary=").append(summary)
                .append(", iconRes=").append(iconRes).append(", code=").append(code).append(", mode=")
                .append(mode).append(", remind="), remind, ")");
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order matters: title, summary, iconRes, code, mode, remind. Any change must be mirrored
        // by the reading side.
        dest.writeString(this.title);
        dest.writeString(this.summary);
        dest.writeInt(this.iconRes);
        dest.writeInt(this.code);
        dest.writeInt(this.mode);
        // The boolean is written as an int: true becomes 1 and false becomes 0.
        dest.writeInt(this.remind ? 1 : 0);
    }
}
