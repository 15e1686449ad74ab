/*
 * Filter item for one calling package. Its id and label hold whatever the constructor was given,
 * and UpdateRecordsBlock passes the package name for both.
 */
package settingsaccess;

import filter.FilterItem;

/** Filters records by the package that read or wrote the setting; the id is the package name. */
public final class AppFilterItem implements FilterItem {
    public final String pkgName;
    public final String label;

    public AppFilterItem(String pkgName, String label) {
        this.pkgName = pkgName;
        this.label = label;
    }

    @Override
    public String getId() {
        return pkgName;
    }

    @Override
    public String getLabel() {
        return label;
    }
}
