/*
 * Immutable bundle of danmu display values, read and written by ProfileManager's
 * getDanmuUISettings and setDanmuUISettings and sent across binder as a Parcel. The constructor
 * stores values unchecked, so no range is enforced here for alpha, textSizeSp or duration.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How the profile engine shows its danmu messages.
 */
public final class DanmuUISettings implements Parcelable {
    /**
     * Looked up by name when the Parcel is read, so it must keep this name and stay public, static
     * and final.
     */
    public static final Creator<DanmuUISettings> CREATOR = new Creator<DanmuUISettings>() {
        @Override
        public DanmuUISettings createFromParcel(Parcel in) {
            return new DanmuUISettings(in);
        }

        @Override
        public DanmuUISettings[] newArray(int size) {
            return new DanmuUISettings[size];
        }
    };

    private final float alpha;
    private final int backgroundColor;
    private final int textColor;
    private final int textSizeSp;
    private final long duration;

    public DanmuUISettings(float alpha, int backgroundColor, int textColor, int textSizeSp, long duration) {
        this.alpha = alpha;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
        this.duration = duration;
    }

    /**
     * Reads in the order writeToParcel writes: a float, three ints, then a long. The three ints
     * share a type, so reordering backgroundColor, textColor and textSizeSp on one side only would
     * swap their values without any error.
     */
    private DanmuUISettings(Parcel in) {
        this.alpha = in.readFloat();
        this.backgroundColor = in.readInt();
        this.textColor = in.readInt();
        this.textSizeSp = in.readInt();
        this.duration = in.readLong();
    }

    public float getAlpha() {
        return alpha;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSizeSp() {
        return textSizeSp;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(alpha);
        dest.writeInt(backgroundColor);
        dest.writeInt(textColor);
        dest.writeInt(textSizeSp);
        dest.writeLong(duration);
    }

    @Override
    public String toString() {
        return "DanmuUISettings{" + "alpha=" + alpha + ", backgroundColor=" + backgroundColor + ", textColor=" + textColor + ", textSizeSp=" + textSizeSp + ", duration=" + duration + "}";
    }
}
