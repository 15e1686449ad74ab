/*
 * Feeds notification records that match a keyword to the Paging library, one offset-based page at
 * a time. load hands off to loadNotificationPage, which queries the manager on the IO dispatcher,
 * looks up each record's app, formats the time and wraps all three in an entry. Paging only moves
 * forward, and a refresh starts again from offset 0.
 */
package app.ui.support

import android.content.Context
import androidx.paging.PagingSource
import androidx.paging.PagingState
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.n.NotificationRecord
import github.tornaco.android.thanos.core.pm.AppInfo
import github.tornaco.android.thanos.core.util.DateUtils
import github.tornaco.android.thanos.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Date

class NotificationSearcher(
    context: Context,
    private val keyword: String
) : PagingSource<Int, NotificationEntry>() {

    private val manager = ThanosManager.from(context)

    /**
     * Moves the manager call onto the IO dispatcher so that it doesn't block the calling thread.
     */
    suspend fun queryNotifications(
        manager: ThanosManager,
        from: Int,
        sizePerPage: Int,
        keyword: String?
    ): List<NotificationRecord> {
        return withContext(Dispatchers.IO) {
            manager.notificationManager.getAllNotificationRecordsByPageAndKeyword(
                from,
                sizePerPage,
                keyword
            )
        }
    }

    @Throws(Exception::class)
    suspend fun loadNotificationPage(params: LoadParams<Int>): LoadResult<Int, NotificationEntry> {
        val startPosition = params.key ?: 0

        val notificationRecords =
            queryNotifications(manager, startPosition, params.loadSize, keyword)

        // Keys are item offsets: a load from 40 with loadSize 20 gives nextKey 60, and an empty
        // result gives null, which ends appending. A null prevKey means no earlier page is ever
        // requested.
        return LoadResult.Page(
            prevKey = null,
            nextKey = if (notificationRecords.isEmpty()) null else (startPosition + params.loadSize),
            data = notificationRecords.map { record ->
                var appInfo: AppInfo? = manager.pkgManager.getAppInfo(record.pkgName)
                // A package with no app info gets a dummy entry labelled as uninstalled that keeps
                // the record's package name.
                if (appInfo == null) { // App is uninstalled.
                    appInfo = AppInfo.dummy()
                    appInfo.appLabel = context.getString(
                        R.string.module_notification_recorder_item_uninstalled_app
                    )
                    appInfo.pkgName = record.pkgName
                }


                // Records posted today use the short time format, and older ones use the long
                // format.
                val time =
                    if (DateUtils.isToday(Date(record.`when`))) DateUtils.formatShortForMessageTime(
                        record.`when`
                    ) else DateUtils.formatLongForMessageTime(
                        record.`when`
                    )


                NotificationEntry(
                    record,
                    appInfo,
                    time
                )
            },
        )
    }

    override suspend fun load(params: LoadParams<Int>) = loadNotificationPage(params)

    /** A new search starts from the first page. */
    override fun getRefreshKey(state: PagingState<Int, NotificationEntry>): Int? = null

    /**
     * This is assigned after manager, but it is only read while pages load, after construction has
     * finished.
     */
    private val context: Context = context
}
