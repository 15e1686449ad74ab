/*
 * An abstract PlaybackState that adds a shared recent-packages deque and a whitelist test.
 * Subclasses decide the whitelist, while PoolTask and PkgPoolEntry edit the deque. A deque allows
 * duplicates, so writers remove a package before pushing it to the front.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.Pkg;

import java.util.Deque;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * A service-side package repository that follows a user's PkgPool through a PkgPoolEntry. The
 * pool's package monitor (PkgPoolPackageMonitor) keeps its recent list: added, changed and updated
 * packages move to the front unless the repository whitelists them, removed ones leave it.
 */
public abstract class PkgPoolRepository extends PlaybackState {
    /**
     * Most recent first. Written from the monitor's executor and from tasks posted to the server
     * thread, so the deque is a concurrent one.
     */
    public final Deque<Pkg> recentPkgs = new ConcurrentLinkedDeque<>();

    /**
     * The server guard is passed to PlaybackState unchanged.
     */
    public PkgPoolRepository(StartGuard server) {
        super(server);
    }

    /** A whitelisted package is left where it is in recentPkgs. */
    public abstract boolean isPkgInWhiteList(String pkgName);
}
