/*
 * Counts the recorder's notifications per package by reading every record in pages of PAGE_SIZE,
 * then maps each package to its app label and sorts by count. The lazy counts list is computed the
 * first time the content reads it and is kept for the activity's life.
 */
package github.tornaco.android.thanox.module.notification.recorder.ui.stats

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.AppBarScaffold
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager

/**
 * How many notifications the recorder holds per app, most first, below a bar with the title and a
 * back arrow.
 */
class StatsActivity : Hilt_StatsActivity() {
    /** App label to its record count, loaded from the recorder service when the screen opens. */
    val counts: List<Pair<String, Int>> by lazy { countByApp() }

    private fun countByApp(): List<Pair<String, Int>> {
        val manager = ThanosManager.from(this)
        val byPkg = LinkedHashMap<String, Int>()
        // offset grows by PAGE_SIZE each round, and the loop stops at the first empty page. For
        // example, 250 records are read at offsets 0, 100 and 200, and the empty page at 300 ends
        // the loop.
        var offset = 0
        while (true) {
            val page = manager.notificationManager.getAllNotificationRecordsByPage(offset, PAGE_SIZE)
            if (page.isEmpty()) break
            // merge starts a package at 1 and adds 1 on each later record. The LinkedHashMap keeps
            // first-seen order, which the stable sortedByDescending keeps among equal counts.
            page.forEach { byPkg.merge(it.pkgName, 1, Int::plus) }
            offset += PAGE_SIZE
        }
        // A package for which the package manager returns no app info is shown by its package
        // name.
        return byPkg.map { (pkg, count) -> (manager.pkgManager.getAppInfo(pkg)?.appLabel ?: pkg) to count }
            .sortedByDescending { it.second }
    }

    private val content: @Composable () -> Unit = {
        AppBarScaffold(title = { Text(stringResource(R.string.module_notification_recorder_menu_stats)) }, actions = {}, onBackPressed = { finish() }) {
            Column(Modifier.padding(16.dp)) {
                counts.forEach { (label, count) -> Text("$label: $count") }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun renderContent(changed: Int, composer: Composer) {
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    companion object {
        const val REQUEST_CODE = 8
        private const val PAGE_SIZE = 100
    }
}
