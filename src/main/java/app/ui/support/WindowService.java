/*
 * Stores a set of package names in a string-set repository and answers whether a package is in it.
 * Every read and write goes through the one repo object created in the constructor.
 */
package app.ui.support;

import android.os.UserHandle;

import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.persist.StringSetRepo;

import java.io.File;

/**
 * The system-side window service (WindowManagerBinder forwards to it): the packages whose dialogs
 * the user makes cancelable (the app's per-app "dialog force cancelable" switch, used with the
 * thanox.feature.dialog.force.cancelable feature). Kept by package name in the system user's data
 * dir.
 */
public final class WindowService extends PlaybackState {
    private final StringSetRepo forceCancelablePackages;

    public WindowService(StartGuard server) {
        super(server);
        // The file lives under the system user's base dir, so one set serves every user, and a
        // package is marked by its name alone.
        this.forceCancelablePackages = RepoFactory.get().getOrCreateStringSetRepo(
                new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "dialog_force_cancelable.xml").getPath());
    }

    public boolean isDialogForceCancelable(String packageName) {
        // Null never matches, so a null name gets false rather than an exception.
        return packageName != null && this.forceCancelablePackages.has(packageName);
    }

    public void setDialogForceCancelable(String packageName, boolean forceCancelable) {
        // A null name changes nothing.
        if (packageName == null) {
            return;
        }
        // True adds the name and false removes it, so the stored set follows the last call made
        // for that package.
        if (forceCancelable) {
            this.forceCancelablePackages.add(packageName);
        } else {
            this.forceCancelablePackages.remove(packageName);
        }
    }
}
