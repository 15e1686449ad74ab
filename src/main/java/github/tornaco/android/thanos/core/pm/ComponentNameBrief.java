/*
 * Parses, prints and compares package/class pairs and carries them across a binder as two strings.
 * unflattenFromString and flattenToString give the text form. equals and hashCode use both names,
 * so instances work as set or map keys.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A component named by package and class, written "package/class" like android.content.ComponentName;
 * a class starting with '.' is relative to the package.
 */
public final class ComponentNameBrief implements Parcelable {
    public static final Creator<ComponentNameBrief> CREATOR = new Creator<ComponentNameBrief>() {
        @Override
        public ComponentNameBrief createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first string read is the package and
            // the second is the class, matching writeToParcel.
            return new ComponentNameBrief(in.readString(), in.readString());
        }

        @Override
        public ComponentNameBrief[] newArray(int size) {
            return new ComponentNameBrief[size];
        }
    };

    public final String packageName;
    public final String className;

    public ComponentNameBrief(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    /**
     * Null when str holds no '/'.
     */
    public static ComponentNameBrief unflattenFromString(String str) {
        int sep = str.indexOf('/');
        // Also returns null when '/' is the last character: "com.a/" has sep 5 and length 6, so
        // sep + 1 >= length. A leading '/' is accepted and gives an empty package.
        if (sep < 0 || sep + 1 >= str.length()) {
            return null;
        }
        String pkg = str.substring(0, sep);
        String cls = str.substring(sep + 1);
        // Expands a relative class, so "com.a/.Main" becomes package "com.a" with class
        // "com.a.Main", while "com.a/com.b.X" keeps "com.b.X".
        if (cls.length() > 0 && cls.charAt(0) == '.') {
            cls = pkg + cls;
        }
        return new ComponentNameBrief(pkg, cls);
    }

    public String flattenToString() {
        // Writes the class in full, never shortened back to the '.' form, so unflattening and then
        // flattening turns "com.a/.Main" into "com.a/com.a.Main".
        return packageName + "/" + className;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getClassName() {
        return className;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(packageName);
        dest.writeString(className);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentNameBrief)) {
            return false;
        }
        ComponentNameBrief other = (ComponentNameBrief) o;
        return Objects.equals(packageName, other.packageName) && Objects.equals(className, other.className);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, className);
    }

    @Override
    public String toString() {
        return flattenToString();
    }
}
