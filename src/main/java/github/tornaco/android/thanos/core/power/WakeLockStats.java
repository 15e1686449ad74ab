/*
 * Pairs a package with the wake locks recorded for it. The fields are public and final and are set
 * once in the constructor; the getters and toString only read them back.
 */
package github.tornaco.android.thanos.core.power;

import github.tornaco.android.thanos.core.pm.Pkg;
import java.util.List;

/**
 * The wake locks seen for one package.
 */
public final class WakeLockStats {
    public final Pkg pkg;
    public final List<SeenWakeLock> seenWakeLocks;

    public WakeLockStats(Pkg pkg, List<SeenWakeLock> seenWakeLocks) {
        this.pkg = pkg;
        this.seenWakeLocks = seenWakeLocks;
    }

    public Pkg getPkg() {
        return pkg;
    }

    public List<SeenWakeLock> getSeenWakeLocks() {
        return seenWakeLocks;
    }

    @Override
    public String toString() {
        return "WakeLockStats{" + "pkg=" + pkg + ", seenWakeLocks=" + seenWakeLocks + "}";
    }
}
