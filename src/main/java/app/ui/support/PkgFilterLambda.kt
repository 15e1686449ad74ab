/*
 * Keeps a package when isRestricted is false or isNotSuspended is false; any thrown error rejects
 * it.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.Pkg

val PkgFilterLambda: (Pkg) -> Boolean = filter@{ pkg ->
    return@filter try {
        !PackageChecker.isRestricted(pkg) || !PackageSuspender.isNotSuspended(pkg)
    } catch (e: Throwable) {
        false
    }
}
