/*
 * Stand-in for androidx.paging:paging-runtime's PagingDataAdapter (paging-runtime is not served;
 * paging-common-jvm is): a RecyclerView adapter that shows the pages of a PagingData through the
 * served paging-common PagingDataPresenter. Only the members the app calls.
 */
package androidx.paging

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("UNUSED_PARAMETER") diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {

    private val presenter = object : PagingDataPresenter<T>(Dispatchers.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            notifyDataSetChanged()
        }
    }

    /** Shows pagingData in place of what was shown; suspends while its pages keep coming. */
    suspend fun submitData(pagingData: PagingData<T>) = presenter.collectFrom(pagingData)

    /** The item at position (a read that also tells the pager how far the list was seen). */
    protected fun getItem(position: Int): T? = presenter[position]

    /** The items loaded so far. */
    fun snapshot(): ItemSnapshotList<T> = presenter.snapshot()

    override fun getItemCount(): Int = presenter.size
}
