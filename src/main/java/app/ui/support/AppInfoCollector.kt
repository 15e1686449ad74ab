/*
 * Looks up each package's AppInfo for its user through ThanosLiteProvider, skips packages whose
 * lookup returns null, and returns the found entries sorted with KeyComparator.
 */
package app.ui.support

import github.tornaco.android.thanos.core.pm.AppInfo
import daldetor.apps.thanox.core.proto.common.AppPkg

internal class AppInfoCollector internal constructor(
  private val settings: SettingsRepository,
) : suspend (List<AppPkg>, Int) -> List<AppInfo> {
  override suspend operator fun invoke(
    pkgs: List<AppPkg>,
    index: Int,
  ): List<AppInfo> = pkgs
    .flatMap { pkg ->
      buildList {
        with(settings.logger) {
          ThanosLiteProvider.acquireThanosLite()
            .getAppInfoForUser(pkg.pkgName, pkg.userId)
            ?.let { add(it) }
        }
      }
    }.sortedWith(KeyComparator(ValueSelectors(18), 8))
}
