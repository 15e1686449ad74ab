/*
 * Declares thirteen operations over a package selection: starting and stopping, resetting and
 * refreshing, filter and sort settings, and reading or replacing the selected and hidden package
 * sets.
 */
package app.ui.support;

import java.util.LinkedHashSet;
import java.util.Set;

public interface ProfileActions {
    void clearAll();

    void clearSelection();

    void commit();

    void dismiss();

    Set getSelectedPackages();

    void refresh();

    void reset();

    void setFilter(PackageFilter filter);

    void setHiddenPackages(Set packages);

    /**
     * Takes a LinkedHashSet, unlike setHiddenPackages, so implementations receive an
     * insertion-ordered set.
     */
    void setSelectedPackages(LinkedHashSet packages);

    void setSortOrder(StringResolver2 sortOrder);

    void start();

    void stop();
}
