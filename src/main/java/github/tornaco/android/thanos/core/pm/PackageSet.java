/*
 * Holds a group of Pkg entries along with an id, label, description, creation time and prebuilt
 * flag, and carries the group across Binder parcels. CREATOR reads the fields back in exactly the
 * order writeToParcel writes them, so the two must change together. The constructor takes a
 * private copy of the package list. addPackage and removePackage then edit that copy in place, and
 * both rely on Pkg.equals (name plus user id) to find matches.
 */
package github.tornaco.android.thanos.core.pm;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A named group of packages. Prebuilt sets come with the service; the user creates and edits the
 * others.
 */
public final class PackageSet implements Parcelable {
    public static final Creator<PackageSet> CREATOR = new Creator<PackageSet>() {
        @Override
        public PackageSet createFromParcel(Parcel in) {
            // Reads the fields in the same order writeToParcel writes them; any mismatch would
            // shift every later value.
            String id = in.readString();
            String label = in.readString();
            String description = in.readString();
            long createAt = in.readLong();
            boolean prebuilt = in.readBoolean();
            // createTypedArrayList rebuilds each entry through Pkg.CREATOR, which pairs with
            // writeTypedList below.
            List<Pkg> pkgList = in.createTypedArrayList(Pkg.CREATOR);
            return new PackageSet(id, label, description, createAt, prebuilt, pkgList);
        }

        @Override
        public PackageSet[] newArray(int size) {
            return new PackageSet[size];
        }
    };

    private final String id;
    private String label;
    private final String description;
    private final long createAt;
    private final boolean prebuilt;
    private final List<Pkg> pkgList;

    public PackageSet(String id, String label, String description, long createAt, boolean prebuilt, List<Pkg> pkgList) {
        this.id = id;
        this.label = label;
        this.description = description;
        this.createAt = createAt;
        this.prebuilt = prebuilt;
        // Copying keeps later changes to the caller's list out of this set, and a null list
        // becomes an empty one, so pkgList is never null.
        this.pkgList = pkgList == null ? new ArrayList<>() : new ArrayList<>(pkgList);
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /** Changes this copy only; the service keeps its label until updatePackageSetLabel. */
    public void setLabel(String label) {
        this.label = label;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Creation time in milliseconds since the epoch.
     */
    public long getCreateAt() {
        return createAt;
    }

    public boolean isPrebuilt() {
        return prebuilt;
    }

    /**
     * Returns the list itself, not a copy, so changes made through it change this set.
     */
    public List<Pkg> getPkgList() {
        return pkgList;
    }

    public int getPackageCount() {
        return pkgList.size();
    }

    /**
     * Adds pkg unless the set already holds it.
     */
    public void addPackage(Pkg pkg) {
        // contains uses Pkg.equals, so the same package name under another user id counts as a
        // separate entry.
        if (!pkgList.contains(pkg)) {
            pkgList.add(pkg);
        }
    }

    public void removePackage(Pkg pkg) {
        // Removes the first entry equal to pkg, and does nothing when no entry matches.
        pkgList.remove(pkg);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeLong(createAt);
        dest.writeBoolean(prebuilt);
        dest.writeTypedList(pkgList);
    }
}
