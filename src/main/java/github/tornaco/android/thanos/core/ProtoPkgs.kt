package github.tornaco.android.thanos.core

import daldetor.apps.thanox.core.proto.common.AppPkg
import daldetor.apps.thanox.core.proto.common.BgCleanSettings
import daldetor.apps.thanox.core.proto.common.SmartFreezeSettings
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.pm.Pkg

// Conversions between the core package types and the stored (proto) settings.

fun AppInfo.toAppPkg(): AppPkg =
    AppPkg.newBuilder().setPkgName(pkgName).setUserId(userId).build()

/** Whether the smart freeze list holds pkg (same name and user). */
fun SmartFreezeSettings.containsPkg(pkg: Pkg): Boolean =
    freezePkgList.any { it.pkgName == pkg.pkgName && it.userId == pkg.userId }

/** Whether the background clean list holds pkg (same name and user). */
fun BgCleanSettings.containsPkg(pkg: Pkg): Boolean =
    cleanPkgList.any { it.pkgName == pkg.pkgName && it.userId == pkg.userId }
