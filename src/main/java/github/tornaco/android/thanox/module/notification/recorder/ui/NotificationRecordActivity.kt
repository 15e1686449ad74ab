/*
 * Builds its screen in code: a search field above a RecyclerView that a Paging 3 adapter fills.
 * Each keyword change cancels the previous search Job and starts a new Pager whose source is a
 * NotificationSearcher for that keyword, and every PagingData the pager emits goes to a new
 * NotificationRecordCollector. The adapter compares entries by notification id for identity and by
 * equals for content, so DiffUtil can update single rows instead of rebinding the whole list. The
 * options menu starts the settings and stats screens.
 */
package github.tornaco.android.thanox.module.notification.recorder.ui

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.support.NotificationEntry
import app.ui.support.NotificationRecordCollector
import app.ui.support.NotificationSearcher
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.theme.ThemeActivity
import github.tornaco.android.thanox.module.notification.recorder.NotificationRecordSettingsActivity
import github.tornaco.android.thanox.module.notification.recorder.ui.stats.StatsActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The recorded notifications, newest first, paged from the recorder service (NotificationSearcher)
 * and narrowed by the keyword typed in the search field. The menu opens the recorder's settings
 * and the per-app stats.
 */
class NotificationRecordActivity : ThemeActivity() {
    /**
     * Set in onCreate before setKeyword first runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RecordAdapter
    lateinit var keywordInput: EditText
    /**
     * Job of the running search; null until the first setKeyword.
     */
    private var search: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.module_notification_recorder_app_name)
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        keywordInput = EditText(this)
        keywordInput.setHint(android.R.string.search_go)
        root.addView(keywordInput, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        adapter = RecordAdapter()
        list.adapter = adapter
        // A height of 0 with weight 1 lets the list take all the height left below the search
        // field.
        root.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Every edit, including each typed character, restarts the search.
        keywordInput.doAfterTextChanged { setKeyword(it.toString()) }
        // Starts the first search with an empty keyword before anything is typed.
        setKeyword("")
    }

    /** Searches again for keyword; the search still running for the previous one is cancelled. */
    fun setKeyword(keyword: String) {
        // Cancelling first keeps an older search from emitting after the newer one, so stale pages
        // cannot reach the collector.
        search?.cancel()
        search = lifecycleScope.launch {
            // Each load asks the searcher for 20 entries. The factory lambda makes a fresh
            // NotificationSearcher whenever the pager needs a new source, and collectLatest drops
            // the work on an older PagingData when a newer one arrives.
            Pager(PagingConfig(pageSize = 20)) { NotificationSearcher(this@NotificationRecordActivity, keyword) }
                .flow.collectLatest { NotificationRecordCollector(this@NotificationRecordActivity).emit(it) }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.module_notification_recorder_nr_list, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_settings -> startActivity(Intent(this, NotificationRecordSettingsActivity::class.java))
            R.id.action_stats -> startActivity(Intent(this, StatsActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        // True marks the two handled items as consumed; other ids have already returned the
        // superclass result above.
        return true
    }

    /** Rows of app label and time, title, content. */
    class RecordAdapter : PagingDataAdapter<NotificationEntry, RecordAdapter.Holder>(
        object : DiffUtil.ItemCallback<NotificationEntry>() {
            /**
             * The same notification id means the same row, so an entry that changed but kept its
             * id is updated in place instead of being removed and inserted.
             */
            override fun areItemsTheSame(a: NotificationEntry, b: NotificationEntry) = a.record.notificationId == b.record.notificationId
            /**
             * equals decides whether a row that is the same item has to be bound again.
             */
            override fun areContentsTheSame(a: NotificationEntry, b: NotificationEntry) = a == b
        }) {

        // The items loaded so far, without the placeholders that are not yet loaded.
        fun entries(): List<NotificationEntry> = snapshot().items

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = LinearLayout(parent.context)
            row.orientation = LinearLayout.VERTICAL
            // These padding values are pixels, not dp, so the gaps look smaller on denser screens.
            row.setPadding(32, 24, 32, 24)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Three TextViews are made and added to the row in order, and onBindViewHolder
            // addresses them by index 0 to 2.
            return Holder(row, List(3) { TextView(parent.context).also(row::addView) })
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // getItem returns null for a placeholder that is not loaded yet; the row then keeps
            // whatever it showed before.
            val entry = getItem(position) ?: return
            val context = holder.itemView.context
            holder.lines[0].text = "${entry.appInfo.appLabel}  ${entry.time}"
            // A null title or content is shown as the module's no-title or no-content string.
            holder.lines[1].text = entry.record.title ?: context.getString(R.string.module_notification_recorder_item_no_title)
            holder.lines[2].text = entry.record.content ?: context.getString(R.string.module_notification_recorder_item_no_content)
        }

        class Holder(view: LinearLayout, val lines: List<TextView>) : RecyclerView.ViewHolder(view)
    }

    companion object {
        const val EXTRA_ID = 8
        const val REQUEST_CODE = EXTRA_ID
    }
}
