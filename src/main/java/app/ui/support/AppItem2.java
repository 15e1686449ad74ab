/*
 * Wraps an AppInfo with display text, a count and size figures for a list row; ordering comes
 * entirely from AppInfo's compareTo.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

public final class AppItem2 implements Comparable {

    public String label, subtitle, summary;
    public final AppInfo appInfo;
    public int count;
    /**
     * True from the one- and three-argument constructors, false only from the five-argument one.
     */
    public final boolean selectable;
    public long sizeBytes = 0, cacheBytes = 0;

    public AppItem2(AppInfo appInfo) {
        this.selectable = true;
        this.appInfo = appInfo;
    }

    public AppItem2(AppInfo appInfo, String label, String summary) {
        this.selectable = true;
        this.appInfo = appInfo;
        this.label = label;
        this.subtitle = null;
        this.summary = summary;
    }

    public AppItem2(AppInfo appInfo, String title, String subtitle, int count, String summary) {
        this.appInfo = appInfo;
        this.label = title;
        this.subtitle = subtitle;
        this.count = count;
        this.summary = summary;
        this.selectable = false;
    }

    @Override
    public final int compareTo(Object o) {
        // Casts the argument, so comparing with anything other than an AppItem2 throws
        // ClassCastException.
        return appInfo.compareTo(((AppItem2) o).appInfo);
    }
}
