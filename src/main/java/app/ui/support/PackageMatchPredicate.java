/*
 * Tests whether an object belongs to the held package. kind chooses how the object is cast and
 * compared: 0 for activity assist info, 1 for a ComponentName, anything else for a window state.
 */
package app.ui.support;

import android.content.ComponentName;

import github.tornaco.android.thanos.core.app.ActivityAssistInfo;
import github.tornaco.android.thanos.core.app.ActivityManager;
import github.tornaco.android.thanos.core.pm.Pkg;
import github.tornaco.android.thanos.core.wm.WindowManager;
import github.tornaco.android.thanos.core.wm.WindowState;

import java.util.function.Predicate;

public final class PackageMatchPredicate implements Predicate {
    public PackageMatchPredicate(int kind, Pkg pkg) {
        this.kind = kind;
        this.pkg = pkg;
    }

    public final int kind;
    public final Pkg pkg;

    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 0:
                return ActivityManager.isActivityOfPkg(pkg, (ActivityAssistInfo) object);
            case 1:
                // Only the package name is compared here, so the package's user id plays no part
                // for ComponentName input.
                return pkg.getPkgName().equals(((ComponentName) object).getPackageName());
            default:
                return WindowManager.isWindowOfPkg(pkg, (WindowState) object);
        }
    }
}
