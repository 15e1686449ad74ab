/*
 * Reads named string arrays from the framework's own resources at run time and returns them as
 * fresh, modifiable lists. Each public getter maps to one or two arrays, and a failed lookup never
 * throws to the caller.
 */
package app.ui.support;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The package policy for a new managed profile (InfiniteZManager2.getDisAllowedAutoInstallPackages):
 * the platform's own lists, read from the framework's string arrays, the same lists the platform
 * uses when it provisions a managed profile. An array the device lacks counts as empty.
 */
public final class PolicyConfig {
    private PolicyConfig() {
    }

    private static List<String> frameworkArray(String name) {
        try {
            Resources res = Resources.getSystem();
            // getIdentifier returns 0 when the android package has no array of that name, which
            // yields an empty list.
            int id = res.getIdentifier(name, "array", "android");
            if (id == 0) {
                return new ArrayList<>();
            }
            // Copied into an ArrayList because Arrays.asList alone is fixed-size, and
            // getDisallowedPackages adds to the result.
            return new ArrayList<>(Arrays.asList(res.getStringArray(id)));
        } catch (Throwable e) {
            AppLogger.logError("PolicyConfig " + name, e);
            return new ArrayList<>();
        }
    }

    /** Packages the platform requires in a managed profile. */
    public static List<String> getBasePackages() {
        return frameworkArray("required_apps_managed_profile");
    }

    /** Packages the device vendor requires in a managed profile. */
    public static List<String> getExtraPackages() {
        return frameworkArray("vendor_required_apps_managed_profile");
    }

    /** Packages the platform and the vendor keep out of a managed profile. */
    public static List<String> getDisallowedPackages() {
        List<String> all = frameworkArray("disallowed_apps_managed_profile");
        // Vendor entries are appended after the platform's, and duplicates are kept: [a, b] and
        // [b, c] give [a, b, b, c].
        all.addAll(frameworkArray("vendor_disallowed_apps_managed_profile"));
        return all;
    }

    /**
     * Patterns of package names to keep out of the disallowed list. The platform's policy has
     * none, so none is kept out by pattern.
     */
    public static List<String> getExcludePatterns() {
        // Collections.emptyList is immutable, so callers must not add to this result.
        return Collections.emptyList();
    }
}
