package app.ui.support;

import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

import util.Consumer;

/**
 * Changes which packages a PackageSet contains. Kind 0 removes pkg; any other kind logs and adds
 * it.
 */
public final class PackageSetUpdater implements Consumer {
    public final int kind;
    public final ApplicationStateProvider owner;
    public final Pkg pkg;

    public PackageSetUpdater(ApplicationStateProvider appRepository, Pkg pkg, int kind) {
        this.kind = kind;
        this.owner = appRepository;
        this.pkg = pkg;
    }

    @Override // util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((PackageSet) obj).removePackage(this.pkg);
                // The set is removed and added back after its contents change, and the repository
                // is told of the change only after that.
                this.owner.packageSets.remove((PackageSet) obj);
                this.owner.packageSets.add((PackageSet) obj);
                this.owner.onPackageSetChanged((PackageSet) obj);
                return;
            default:
                AppLogger.logInfo("PackageSet, add %s to %s", this.pkg, ((PackageSet) obj).getLabel());
                ((PackageSet) obj).addPackage(this.pkg);
                this.owner.packageSets.remove((PackageSet) obj);
                this.owner.packageSets.add((PackageSet) obj);
                this.owner.onPackageSetChanged((PackageSet) obj);
                return;
        }
    }
}
