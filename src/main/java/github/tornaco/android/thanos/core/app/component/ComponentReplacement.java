/*
 * Describes a redirect from one component to another, built from brief names and sent between
 * processes as a Parcelable. The public constructor turns each ComponentNameBrief into a full
 * ComponentName. CREATOR and writeToParcel must agree on field order: from, then to, then note.
 */
package github.tornaco.android.thanos.core.app.component;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import github.tornaco.android.thanos.core.pm.ComponentNameBrief;

/**
 * Starts of component from are redirected to component to; note is the user's remark. Two
 * replacements are equal when from and to are, whatever the note.
 */
public final class ComponentReplacement implements Parcelable {
    public static final Creator<ComponentReplacement> CREATOR = new Creator<ComponentReplacement>() {
        @Override
        public ComponentReplacement createFromParcel(Parcel in) {
            // Reads in the same order that writeToParcel writes, so a change on either side must
            // be mirrored on the other.
            ComponentName from = in.readParcelable(ComponentName.class.getClassLoader());
            ComponentName to = in.readParcelable(ComponentName.class.getClassLoader());
            return new ComponentReplacement(from, to, in.readString());
        }

        @Override
        public ComponentReplacement[] newArray(int size) {
            return new ComponentReplacement[size];
        }
    };

    public final ComponentName from;
    public final ComponentName to;
    public final String note;

    public ComponentReplacement(ComponentNameBrief from, ComponentNameBrief to, String note) {
        // Throws NullPointerException if either brief is null, because its packageName and
        // className are read here.
        this(new ComponentName(from.packageName, from.className), new ComponentName(to.packageName, to.className), note);
    }

    private ComponentReplacement(ComponentName from, ComponentName to, String note) {
        this.from = from;
        this.to = to;
        this.note = note;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(from, flags);
        dest.writeParcelable(to, flags);
        dest.writeString(note);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentReplacement)) {
            return false;
        }
        ComponentReplacement other = (ComponentReplacement) o;
        return Objects.equals(from, other.from) && Objects.equals(to, other.to);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so two objects that differ only in note
        // also have the same hash.
        return Objects.hash(from, to);
    }

    @Override
    public String toString() {
        return "ComponentReplacement{from=" + from + ", to=" + to + ", note='" + note + "'}";
    }
}
