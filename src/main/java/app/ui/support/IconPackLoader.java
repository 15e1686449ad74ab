/*
 * Finds installed icon-pack activities once, caches them in iconPacks, and looks up a pack by
 * package name. The lookup first runs two passes over PackageManager. The first queries each theme
 * action, and the second queries the MAIN action with one launcher category at a time. Results are
 * merged with duplicate packages dropped, and the loaded flag stops the scan from running again.
 */
package app.ui.support;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Iterator;

public final class IconPackLoader {
    // DEFAULT_SORTER: read by no file, out of the build (notes/unbuilt-cases)

    public final ArrayList iconPacks;
    /**
     * Set only after iconPacks has been refilled, so later calls skip the PackageManager queries
     * and scan the cache.
     */
    public boolean loaded;

    public IconPackLoader() {
        this.iconPacks = new ArrayList();
        this.loaded = false;
    }

    /**
     * Returns the cached pack whose packageName equals s, or null if there is none. s must be
     * non-null, because s.equals is called on it.
     */
    public final AppIconLoader findIconPack(final Context context, final String s) {
        final boolean loaded = this.loaded;
        final ArrayList iconPacks = this.iconPacks;
        if (!loaded) {
            // Icon packs are found once through the theme actions and launcher categories, skipping duplicate packages
            final String[] array = {"com.fede.launcher.THEME_ICONPACK", "com.anddoes.launcher.THEME", "com.teslacoilsw.launcher.THEME"};
            final String[] array2 = {"org.adw.launcher.THEMES", "com.gau.go.launcherex.theme"};
            final Intent intent = new Intent();
            final ArrayList<AppIconLoader> list = new ArrayList<AppIconLoader>();
            final ArrayList<String> list2 = new ArrayList<String>();
            final PackageManager packageManager = context.getPackageManager();
            // The bounds 2 and 3 match the lengths of array2 and array, so both lists must change
            // together with their loops.
            for (int i = 0; i < 2; ++i) {
                intent.setAction(array2[i]);
                final Iterable collection = packageManager.queryIntentActivities(intent, 0);
                final Iterator iterator = collection.iterator();
                while (iterator.hasNext()) {
                    final AppIconLoader iconPack = new AppIconLoader(context, (ResolveInfo) iterator.next());
                    // The first pack found for a package wins, so action matches take priority
                    // over category matches for the same package.
                    if (!list2.contains(iconPack.packageName)) {
                        list.add(iconPack);
                        list2.add(iconPack.packageName);
                    }
                }
            }
            final Intent intent2 = new Intent("android.intent.action.MAIN");
            for (int j = 0; j < 3; ++j) {
                final String cat = array[j];
                // The category is added and then removed at the end of each pass, so each query
                // uses exactly one category rather than an accumulating set.
                intent2.addCategory(cat);
                final Iterable collection2 = packageManager.queryIntentActivities(intent2, 0);
                final Iterator iterator2 = collection2.iterator();
                while (iterator2.hasNext()) {
                    final AppIconLoader iconPack2 = new AppIconLoader(context, (ResolveInfo) iterator2.next());
                    if (!list2.contains(iconPack2.packageName)) {
                        list.add(iconPack2);
                        list2.add(iconPack2.packageName);
                    }
                }
                intent2.removeCategory(cat);
            }
            // The cache is replaced only after both passes finish, so it never holds a partial
            // scan.
            iconPacks.clear();
            iconPacks.addAll(list);
            this.loaded = true;
        }
        for (final AppIconLoader next : (ArrayList<AppIconLoader>) iconPacks) {
            if (s.equals(next.packageName)) {
                return next;
            }
        }
        return null;
    }
}
