/*
 * Records each added item's value in a PagingEventState and its index as the latest one, both
 * under one mutex. indexedItems rebuilds indices by counting back from that latest index.
 */
package app.ui.support

import kotlin.collections.IndexedValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ItemRegistry<Item : FlowValue> {
    private var lastIndex = -1
    private val items = PagingEventState<Item>()

    private val mutex = Mutex()

    suspend fun indexedItems(): List<IndexedValue<Item>> {
        mutex.withLock {
            val sourceItems: List<Item> = items.snapshot()
            // The stored items end at lastIndex.
            val firstIndex = lastIndex - sourceItems.size + 1
            // Example: with lastIndex 9 and three stored items, firstIndex is 7, so the items come
            // back as indices 7, 8 and 9.
            return sourceItems.mapIndexed { idx: Int, f: Item ->
                IndexedValue(
                    idx + firstIndex,
                    f,
                )
            }
        }
    }

    suspend fun addItem(item: IndexedValue<Item>) {
        mutex.withLock {
            lastIndex = item.index
            items.onEvent(item.value)
        }
    }
}
