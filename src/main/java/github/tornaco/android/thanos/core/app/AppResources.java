/*
 * Loads another package's Resources once, in the constructor, and turns names into ids through
 * idOf, which every getter calls first. An id of 0 is the one signal for "not found". It covers
 * both resources that couldn't be loaded and a name with no entry, and each getter maps it to its
 * own empty result.
 */
package github.tornaco.android.thanos.core.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

import github.tornaco.android.thanos.core.Logger;

/**
 * Looks up resources of another installed package by name, e.g. the app's strings from code running
 * in the system server. When the package can't be loaded or has no resource of that name, strings
 * are empty, arrays are empty and icons null.
 */
public final class AppResources {
    private static final Logger LOGGER = new Logger("AppResources");

    private final String packageName;
    /**
     * Null when the package lookup failed; idOf checks this before any use, so the getters never
     * touch it while it is null.
     */
    private final Resources resources;

    public AppResources(Context context, String packageName) {
        this.packageName = packageName;
        Resources res = null;
        try {
            res = context.getPackageManager().getResourcesForApplication(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            LOGGER.e(e, "No resources of " + packageName);
        }
        this.resources = res;
    }

    /**
     * The string resource called name, formatted with formatArgs when there are any.
     */
    public String getString(String name, Object... formatArgs) {
        int id = idOf(name, "string");
        if (id == 0) {
            return "";
        }
        // With no format arguments the plain getString is used, so the text comes back as stored
        // rather than run through formatting.
        return formatArgs.length == 0 ? resources.getString(id) : resources.getString(id, formatArgs);
    }

    public String[] getStringArray(String name) {
        int id = idOf(name, "array");
        return id == 0 ? new String[0] : resources.getStringArray(id);
    }

    /**
     * The drawable resource called name as an Icon of the package.
     */
    public Icon getIcon(String name) {
        int id = idOf(name, "drawable");
        return id == 0 ? null : Icon.createWithResource(packageName, id);
    }

    private int idOf(String name, String type) {
        if (resources == null) {
            return 0;
        }
        // getIdentifier gives 0 when nothing matches, which logs a warning and leads to the empty
        // result.
        int id = resources.getIdentifier(name, type, packageName);
        if (id == 0) {
            LOGGER.w("No " + type + " " + name + " in " + packageName);
        }
        return id;
    }
}
