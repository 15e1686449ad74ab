package app.ui.support

import github.tornaco.android.thanos.core.IThanosLite
import github.tornaco.android.thanos.core.pm.AppInfo
import java.util.Objects

/**
 * Lists the installed apps behind the unselected packages, keeps those whose flags match the
 * category and whose info matches the query (a blank query matches all), and sorts them.
 */
internal fun SfAppsViewModel.unselectedAppsFilter(): suspend (String, AppCategory) -> List<AppInfo> =
    { query, category ->
        val lite: IThanosLite = ThanosLiteProvider.awaitLite()
        val sfUnSelectedPkgs = lite.getSFUnSelectedPkgs()
        Objects.toString(sfUnSelectedPkgs)
        val allowedFlags = if (category == AppCategories.USER) listOf(1) else listOf(2)
        allowedFlags.toString()
        val appInfos = ArrayList<AppInfo>()
        for (pkg in sfUnSelectedPkgs) {
            // Packages whose info comes back null are skipped.
            val appInfoForUser = lite.getAppInfoForUser(pkg.pkgName, pkg.userId)
            if (appInfoForUser != null) {
                appInfos.add(appInfoForUser)
            }
        }
        val filtered = ArrayList<AppInfo>()
        for (info in appInfos) {
            val flags = info.flags
            // The whole flags value must equal the single allowed value, so an app carrying any
            // further flag bit is left out.
            if (allowedFlags.contains(flags) && (query.isBlank() || AppSearch.matches(info, query))) {
                filtered.add(info)
            }
        }
        filtered.sortedWith(SelectorComparator(SortKeySelector(13), 6))
    }
