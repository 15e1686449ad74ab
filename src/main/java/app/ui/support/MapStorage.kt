/*
 * Mutable map from CompositionLocal keys to value holders, built over a persistent hash trie. Each
 * operation calls the root TrieNode with the key's hash and this builder; nodes report back
 * through currentValue (the replaced or removed value) and updateCount (the new size). Each write
 * stores the returned root, using TrieNode.EMPTY when it is null. build() freezes the current trie
 * into a LocalMapSnapshot.
 */
package app.ui.support

import androidx.compose.runtime.CompositionLocal

class MapStorage : AbstractMutableMap<CompositionLocal<Any?>, ValueHolder<Any?>>,
    MutableMap<CompositionLocal<Any?>, ValueHolder<Any?>> {

    private var root: TrieNode
    private var count: Int
    internal var currentValue: Any? = null

    internal constructor(so: LocalMapSnapshot) {
        this.root = so.node
        this.count = so.size
        this.snapshot = so
    }

    internal var persistentBuilder: OwnershipToken = OwnershipToken(19)
    private var snapshot: LocalMapSnapshot

    internal var modCount: Int = 0


    /**
     * Reuses the previous snapshot when the root is the same object; otherwise makes a new
     * snapshot and installs a fresh OwnershipToken, so the builder no longer holds the token it
     * had while those nodes were built.
     */
    internal fun build(): LocalMapSnapshot {
        val at = root
        var so = snapshot
        if (at !== so.node) {
            persistentBuilder = OwnershipToken(19)
            so = LocalMapSnapshot(root, count)
        }
        snapshot = so
        return so
    }


    internal fun getInternal(key: Any?): Any? {
        return root.get(key?.hashCode() ?: 0, 0, key)
    }

    internal fun containsKeyInternal(key: Any?): Boolean =
        root.containsKey(key?.hashCode() ?: 0, 0, key)

    override fun remove(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
        return removeInternal(key) as ValueHolder<Any?>?
    }

    /**
     * Success shows up as a change in count, which only updateCount makes during the call.
     */
    override fun remove(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): Boolean {
        val i = count
        val at = root.removeEntry(key?.hashCode() ?: 0, key, value, 0, this@MapStorage)
        root = at ?: TrieNode.EMPTY
        return i != count
    }

    /**
     * currentValue is cleared first so an absent key returns null rather than a value left over
     * from an earlier call.
     */
    override fun put(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): ValueHolder<Any?>? {
        currentValue = null
        root = root.put(key?.hashCode() ?: 0, key, value, 0, this)

        return currentValue as ValueHolder<Any?>?
    }

    /**
     * The only place modCount changes, so it follows size updates; clear bumps it even on an empty
     * map.
     */
    fun updateCount(i: Int) {
        this.count = i
        this.modCount++
    }

    override val size: Int
        get() = count


    override val keys: MutableSet<CompositionLocal<Any?>>
        get() = MapViewSet(1, this)

    override val values: MutableCollection<ValueHolder<Any?>>
        get() = ValuesCollection(this)

    override val entries: MutableSet<MutableMap.MutableEntry<CompositionLocal<Any?>, ValueHolder<Any?>>>
        get() = MapViewSet(0, this)

    override fun get(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
        return getInternal(key) as ValueHolder<Any?>?
    }

    internal fun removeInternal(key: Any?): Any? {
        currentValue = null
        val at = root.remove(key?.hashCode() ?: 0, key, 0, this)
        root = at ?: TrieNode.EMPTY
        return currentValue
    }

    /**
     * Another snapshot, or a MapStorage turned into one by build(), is merged trie to trie. j
     * counts keys present in both, so 3 existing plus 2 incoming with 1 shared gives 3 + 2 - 1 =
     * 4. Any other map falls back to put for each entry.
     */
    override fun putAll(from: Map<out CompositionLocal<Any?>, ValueHolder<Any?>>) {
        var uo: HashMapSnapshot? = if (from is HashMapSnapshot) from else null
        if (uo == null) {
            val ro = if (from is MapStorage) from else null
            if (ro != null) {
                uo = ro.build()
            }
        }
        if (uo != null) {
            val builder: MapStorage = this
            val j = PersistentCounter()
            j.count = 0
            val i = builder.count
            val at = builder.root
            val at1 = uo.node
            builder.root = at.putAllFrom(at1, 0, j, builder)
            val i1 = uo.size + i - j.count
            if (i != i1) {
                builder.updateCount(i1)
            }
            return
        }
        super.putAll(from)
    }

    override fun clear() {
        root = TrieNode.EMPTY
        updateCount(0)
    }

    override fun containsKey(key: CompositionLocal<Any?>): Boolean {
        return containsKeyInternal(key)
    }

    override fun containsValue(value: ValueHolder<Any?>): Boolean {
        return super.containsValue(value)
    }

    override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>): ValueHolder<Any?> {
        return super.getOrDefault(key, defaultValue)
    }

}
