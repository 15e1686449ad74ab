/*
 * Links a PkgPoolRepository to its pool's package events; the entry holds no state of its own.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;

/**
 * One repository registered with a user's PkgPool (PkgPool.repoEntries). The pool's package
 * monitor updates the repository's recent list through it.
 */
public final class PkgPoolEntry {
    public final PkgPoolRepository repository;

    public PkgPoolEntry(PkgPoolRepository repository) {
        this.repository = repository;
    }

    /** A removed package leaves the repository's recent list. */
    public void onPackageRemoved(int uid, String packageName) {
        // Pkg.from keys the package by name and uid, and removal relies on Pkg equality. A package
        // that is not in the list leaves it unchanged.
        repository.recentPkgs.remove(Pkg.from(packageName, uid));
    }
}
