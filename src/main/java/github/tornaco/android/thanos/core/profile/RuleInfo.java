/*
 * Carries one profile rule between service and clients as a Parcelable. The public constructor
 * builds it, writeToParcel flattens the ten fields, and CREATOR rebuilds them through the private
 * Parcel constructor. Every field except enabled is final, so setEnabled is the only change an
 * instance allows after it is built.
 */
package github.tornaco.android.thanos.core.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile rule as the service keeps it: its text (ruleString) in the given format, author, version,
 * priority and whether it is enabled.
 */
public final class RuleInfo implements Parcelable {
    /**
     * Parcelable requires this static field; the framework reads it to unparcel a RuleInfo and
     * arrays of it.
     */
    public static final Creator<RuleInfo> CREATOR = new Creator<RuleInfo>() {
        @Override
        public RuleInfo createFromParcel(Parcel in) {
            return new RuleInfo(in);
        }

        @Override
        public RuleInfo[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new RuleInfo[size];
        }
    };

    private final int id;
    private final String name;
    private final String description;
    private final String ruleString;
    private final String author;
    private final long updateTimeMills;
    /**
     * Not final so setEnabled can change it; the setter only changes this object's field.
     */
    private boolean enabled;
    private final int format;
    private final int versionCode;
    private final int priority;

    public RuleInfo(int id, String name, String description, String ruleString, String author, long updateTimeMills, boolean enabled, int format, int versionCode, int priority) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.ruleString = ruleString;
        this.author = author;
        this.updateTimeMills = updateTimeMills;
        this.enabled = enabled;
        this.format = format;
        this.versionCode = versionCode;
        this.priority = priority;
    }

    /**
     * Reads must follow exactly the order and types that writeToParcel uses, because a Parcel
     * stores no field names. If format and versionCode were swapped, the two values would be
     * exchanged silently.
     */
    private RuleInfo(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.ruleString = in.readString();
        this.author = in.readString();
        this.updateTimeMills = in.readLong();
        // Parcel.readBoolean and writeBoolean exist only from API level 29.
        this.enabled = in.readBoolean();
        this.format = in.readInt();
        this.versionCode = in.readInt();
        this.priority = in.readInt();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getRuleString() {
        return ruleString;
    }

    public String getAuthor() {
        return author;
    }

    public long getUpdateTimeMills() {
        return updateTimeMills;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getFormat() {
        return format;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getPriority() {
        return priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format shared with the Parcel constructor; a new field must
     * go in at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(ruleString);
        dest.writeString(author);
        dest.writeLong(updateTimeMills);
        dest.writeBoolean(enabled);
        dest.writeInt(format);
        dest.writeInt(versionCode);
        dest.writeInt(priority);
    }

    @Override
    public String toString() {
        // Prints ruleString and description in full, so the output can be long.
        return "RuleInfo{" + "id=" + id + ", name=" + name + ", description=" + description + ", ruleString=" + ruleString + ", author=" + author + ", updateTimeMills=" + updateTimeMills + ", enabled=" + enabled + ", format=" + format + ", versionCode=" + versionCode + ", priority=" + priority + "}";
    }
}
