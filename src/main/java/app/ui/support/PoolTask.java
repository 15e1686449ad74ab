/*
 * A Runnable that holds a target, a package name, an int and a kind. When run, it casts the target
 * to the type its kind expects and performs one action. The int is passed on as a uid or as a user
 * id, depending on the kind.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * A package task for a target, chosen by kind and fixed at construction. Only the kind the
 * package pool posts is written here so far:
 * 7: a package was updated (PkgPoolPackageMonitor.onPackageUpdated, posted 1 s later on the
 * entry's repository; target = the PkgPoolEntry, value = the package's uid).
 * 9: a task was removed (TaskRemovedSubscriber; target = the subscriber, value = the user id):
 * the activity manager service cleans up after the package.
 * 6: InfiniteZManager2.launchPackage.
 */
public final class PoolTask implements Runnable {
    public final Object target;
    public final String packageName;
    public final int value;
    public final int kind;

    public PoolTask(Object target, String packageName, int value, int kind) {
        this.target = target;
        this.packageName = packageName;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A target of the wrong type for its kind throws ClassCastException here, before any
        // action is taken.
        switch (kind) {
            case 6:
                ((now.fortuitous.app.infinite.InfiniteZManager2) target).launchPackageInternal(value, packageName);
                return;
            case 7: {
                // As for an added or changed package: the updated package moves to the front of
                // the repository's recent list unless the repository whitelists it.
                PkgPoolRepository repository = ((PkgPoolEntry) target).repository;
                if (!repository.isPkgInWhiteList(packageName)) {
                    // Pkg.from with the uid in value is the same key PkgPoolEntry uses for
                    // removal, so both reach the same entry.
                    Pkg pkg = Pkg.from(packageName, value);
                    // Removing before addFirst keeps each package in the deque once: recent [A, B,
                    // C] with B updated becomes [B, A, C].
                    repository.recentPkgs.remove(pkg);
                    repository.recentPkgs.addFirst(pkg);
                }
                return;
            }
            case 9:
                ((TaskRemovedSubscriber) target).handler.server.activityManager.cleanUpOnTaskRemoved(Pkg.newPkg(packageName, value));
                return;
            default:
                // Kinds other than 6, 7 and 9 are accepted by the constructor and fail only when
                // run.
                throw new IllegalStateException("PoolTask kind " + kind + " is not written");
        }
    }
}
