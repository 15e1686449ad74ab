/*
 * Maps each freeze package set to the apps it covers, and keeps the input app order within each
 * list.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.toAppPkg
import daldetor.apps.thanox.core.proto.common.SmartFreezePkgSet

class GroupPackagesByFreezeSet {

    operator fun invoke(
        packages: List<AppInfo>,
        freezePkgSets: List<SmartFreezePkgSet>,
    ): Map<SmartFreezePkgSet, List<AppInfo>> {
        return freezePkgSets.associateWith { pkgSet ->
            packages.filter {
                // The catch-all set takes every app, whatever its package list holds.
                if (SmartFreezePkgs.isAll(pkgSet)) {
                    true
                } else {
                    // Other sets keep only the apps whose converted package appears in their list.
                    pkgSet.pkgList.contains(it.toAppPkg())
                }
            }
        }
    }
}
