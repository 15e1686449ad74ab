/*
 * Consumer that edits a PackageSet for one package and then refreshes the owner: kind 0 removes
 * the package and any other kind logs and adds it. In both cases the set is taken out of
 * owner.packageSets, put back, and passed to onPackageSetChanged, in that order.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pm.PackageSet;
import github.tornaco.android.thanos.core.pm.Pkg;

import util.Consumer;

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
    public final void accept(Object packageSet) {
        switch (this.kind) {
            case 0:
                ((PackageSet) packageSet).removePackage(this.pkg);
                // The set is re-inserted after its contents change rather than left where it was,
                // so packageSets holds it as a newly added entry.
                this.owner.packageSets.remove((PackageSet) packageSet);
                this.owner.packageSets.add((PackageSet) packageSet);
                this.owner.onPackageSetChanged((PackageSet) packageSet);
                return;
            default:
                AppLogger.logInfo("PackageSet, add %s to %s", this.pkg, ((PackageSet) packageSet).getLabel());
                ((PackageSet) packageSet).addPackage(this.pkg);
                this.owner.packageSets.remove((PackageSet) packageSet);
                this.owner.packageSets.add((PackageSet) packageSet);
                this.owner.onPackageSetChanged((PackageSet) packageSet);
                return;
        }
    }
}
