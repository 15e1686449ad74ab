/*
 * Groups many small, unrelated callbacks in one class that implements a long list of interfaces,
 * with shared instances told apart by an integer tag. The static helpers do TLS cipher suite
 * registration, ALPN protocol-name encoding, lock-free removal from a persistent linked ordered
 * set, per-view window insets holders for Compose, storage volume classification and VM detection.
 * The instance methods parse scaled JSON floats, resolve lazy parameters, and compute window
 * metrics from an Activity or InputMethodService context. They also report descriptor errors by
 * throwing and format app install times. register and forJavaName both read and write the shared
 * TlsCipherSuite.INSTANCES cache.
 */
package app.ui.support

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import github.tornaco.android.thanos.core.util.DateUtils

import java.io.EOFException
import java.util.ArrayList
import java.util.Comparator

open class SharedActions(@JvmField val tag: Int) : ValueParser, LazyValueResolver, NeighborProvider,
    WindowMetricsCalculator, AppSortOption, ModelSortOption, ErrorReporter, SharedActionHandler,
    InstallTimeFormatter, Action, DisposableAction {

    companion object {
        @JvmField
        var stateHolder: StateHolder? = null

        @JvmField
        val registry = SharedRegistry()

        /**
         * Within this class, tag is read only by toString, so these instances differ only in how
         * they print.
         */
        @JvmField
        val INSTANCE_2 = SharedActions(2)

        @JvmField
        val INSTANCE_3 = SharedActions(3)

        @JvmField
        val INSTANCE_4 = SharedActions(4)

        @JvmField
        val INSTANCE_5 = SharedActions(5)

        @JvmField
        val INSTANCE_6 = SharedActions(6)

        @JvmField
        val INSTANCE_7 = SharedActions(7)

        @JvmField
        val INSTANCE_8 = SharedActions(8)

        @JvmField
        val INSTANCE_9 = SharedActions(9)

        /**
         * Always builds a new suite and overwrites any entry already cached under javaName.
         */
        @JvmStatic
        fun register(owner: SharedActions, javaName: String): TlsCipherSuite {
            val suite = TlsCipherSuite(javaName)
            TlsCipherSuite.INSTANCES.put(javaName, suite)
            return suite
        }

        /**
         * Unlinks [entry] from the shared ordered set, retrying until the state update wins.
         */
        @JvmStatic
        fun removeEntry(entry: RegisteredEntry?) {
            val state = Registry.activeEntries
            var current: OrderedSet
            var updated: LinkedOrderedSet
            // Each pass rebuilds the set from a snapshot and publishes it with compareAndSet,
            // retrying if another thread changed the state first. If entry is absent, updated
            // stays identical to current, so the loop exits without writing.
            do {
                current = state.value as OrderedSet
                updated = current as LinkedOrderedSet
                var links = updated.links
                val removed = links.get(entry) as Links?
                if (removed != null) {
                    // A null entry hashes as 0, matching the key under which a null would have
                    // been stored.
                    val hash = entry?.hashCode() ?: 0
                    val root = links.root
                    val newRoot = root.remove(hash, entry, 0)
                    // The map is rebuilt only when removal actually produced a new root. A null
                    // root means the last key went, so the shared empty map is used; otherwise the
                    // count drops by one.
                    if (root !== newRoot) {
                        links = if (newRoot == null) {
                            PersistentMap.EMPTY
                        } else {
                            PersistentMap(newRoot, links.count - 1)
                        }
                    }
                    val end = EndOfChain.INSTANCE
                    val previous = removed.previous
                    val next = removed.next
                    // EndOfChain marks "no neighbour". Each real neighbour is relinked to skip the
                    // removed entry, so its previous or next now points past it.
                    if (previous !== end) {
                        val previousLinks = links.get(previous)!! as Links
                        links = links.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== end) {
                        val nextLinks = links.get(next)!! as Links
                        links = links.put(next, Links(previous, nextLinks.next))
                    }
                    // Example: for A<->B<->C, removing A gives previous = end and next = B. B's
                    // links become (end, C), first becomes B and last stays C.
                    val first = if (previous !== end) updated.first else next
                    val last = if (next !== end) updated.last else previous
                    updated = LinkedOrderedSet(first, last, links)
                }
            } while (current !== updated && !state.compareAndSet(current, updated))
        }

        @JvmStatic
        fun insetsOf(type: Int, name: String): AndroidInsets {
            return AndroidInsets(type, name)
        }

        @JvmStatic
        fun valueInsetsOf(type: Int, name: String): ValueInsets {
            return ValueInsets(InsetsValues(0, 0, 0, 0), name)
        }

        @JvmStatic
        fun alpnProtocolNames(protocols: List<HttpProtocol>): ArrayList<String> {
            val supported = ArrayList<HttpProtocol>()
            for (protocol in protocols) {
                // HTTP_1_0 is left out; every other protocol keeps its original order.
                if (protocol != HttpProtocol.HTTP_1_0) {
                    supported.add(protocol)
                }
            }
            val names = ArrayList<String>(supported.size)
            for (protocol in supported) {
                names.add(protocol.toString())
            }
            return names
        }

        /**
         * Encodes the protocol names, each one prefixed by its length.
         */
        @JvmStatic
        @Throws(EOFException::class)
        fun lengthPrefixedProtocols(protocols: List<HttpProtocol>): ByteArray {
            val buffer = DataBuffer()
            for (protocol in alpnProtocolNames(protocols)) {
                // Each name is written as one length byte followed by its UTF-8 text, so a name of
                // length 2 becomes the byte 2 and then its two characters.
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            // Drains every byte written above into a single array.
            return buffer.readByteArray(buffer.size)
        }

        /**
         * Returns the insets holder shared by the composition's view, disposing it with the composition.
         */
        @JvmStatic
        fun current(composer: Composer2): WindowInsetsHolder {
            val composerImpl = composer as ComposerImpl2
            // Reads the composition's View from the composition local, so each holder is tied to
            // the hosting view.
            val view = composerImpl.consume(AndroidCompositionLocals_androidKt.OooO0o_2) as View
            val map = WindowInsetsHolder.viewMap
            // Locking the shared map makes sure concurrent callers for the same view get one
            // shared holder instead of racing to create two.
            val holder = synchronized(map) {
                var existing = map.get(view)
                if (existing == null) {
                    existing = WindowInsetsHolder(view)
                    map.put(view, existing)
                }
                existing as WindowInsetsHolder
            }
            // The non-short-circuit `or` makes both changed calls run on every pass, so the
            // composer checks holder and view each time.
            val changed = composerImpl.changed(holder) or composerImpl.changed(view)
            var effect = composerImpl.rememberedValue()
            // A new effect is remembered on first composition, when the slot still holds the EMPTY
            // marker, or when the holder or view changes.
            if (changed || effect === ComposerMarkers.EMPTY) {
                effect = InsetsDisposableEffect(holder, view)
                composerImpl.updateRememberedValue(effect)
            }
            // The effect is keyed on holder and disposed when the composition leaves or the key
            // changes.
            Effects.disposableEffect(holder, effect as EffectFunction, composerImpl)
            return holder
        }

        /**
         * Exact, case-sensitive matches are checked first, so "primary" is EXTERNAL and "data" is
         * DATA. Only other names go to the SD-card check, and unmatched names are UNKNOWN.
         */
        @JvmStatic
        fun storageTypeOf(name: String): StorageType {
            if (name == "primary") {
                return StorageType.EXTERNAL
            }
            if (name == "data") {
                return StorageType.DATA
            }
            if (VolumeMatcher.INSTANCE.isSdCardVolume(name)) {
                return StorageType.SD_CARD
            }
            return StorageType.UNKNOWN
        }

        @JvmStatic
        fun isDalvik(): Boolean {
            // If the java.vm.name property is unset, the comparison is false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }
    }

    @Throws(JsonReadException::class)
    override fun parse(reader: JsonStreamReader, scale: Float): Any {
        // Math.round on a Float gives an Int rounded half up, so a reading of 0.25 at scale 2
        // yields 1.
        return Math.round(JsonUtils.readFloat(reader) * scale)
    }

    override fun resolve(parameter: LazyParameter): Any? {
        // Throws ClassCastException if the factory is not a Producer.
        return (parameter.factory as Producer).produce()
    }

    override fun metricsForActivity(
        activity: Activity,
        densityCompatHelper: DensityCompatHelper
    ): WindowMetricsInfo {
        val rect = BoundsCompat.getInstance().computeBounds(activity)
        val bounds = WindowBounds(rect)
        val density = densityCompatHelper.density(activity)
        return WindowMetricsInfo(bounds, density)
    }

    override fun neighbors(node: Any?): Iterable<*> {
        // A null node, or one with no overridden descriptors, yields an empty list, so traversal
        // stops there.
        val descriptor = node as MemberDescriptor?
        if (descriptor != null) {
            val overridden = descriptor.overriddenDescriptors()
            if (overridden != null) {
                return overridden
            }
        }
        return emptyList<Any>()
    }

    override fun metricsForContext(
        context: Context,
        densityCompatHelper: DensityCompatHelper
    ): WindowMetricsInfo {
        // Unwraps ContextWrapper layers until it reaches an Activity, an InputMethodService, or a
        // wrapper without a base. For example, a theme wrapper around an Activity resolves to that
        // Activity's bounds.
        var current: Context = context
        while (current is ContextWrapper) {
            val isActivity = current is Activity
            if (!isActivity && current !is InputMethodService) {
                val wrapper = current
                if (wrapper.baseContext != null) {
                    current = wrapper.baseContext
                    continue
                }
            }
            if (isActivity) {
                return metricsForActivity(current as Activity, densityCompatHelper)
            }
            // A wrapper with a null base that is neither an Activity nor an InputMethodService
            // cannot be measured.
            if (current !is InputMethodService) {
                throw IllegalArgumentException("$context is not a UiContext")
            }
            // For an InputMethodService, the bounds are the full real size of the default display,
            // anchored at 0,0. The density is taken from the original context, not the unwrapped
            // one.
            val windowManager = context.getSystemService("window") as WindowManager
            val defaultDisplay: Display = windowManager.defaultDisplay
            val point = Point()
            defaultDisplay.getRealSize(point)
            val rect = Rect(0, 0, point.x, point.y)
            return WindowMetricsInfo(rect, densityCompatHelper.density(context))
        }
        // Reached when unwrapping ends on a non-wrapper context, such as a plain base context
        // under the wrappers.
        throw IllegalArgumentException("Context $context is not a UiContext")
    }

    /**
     * Both report methods throw IllegalStateException, so a caller never continues after
     * reporting.
     */
    override fun reportCannotInferVisibility(descriptor: MemberDescriptor) {
        throw IllegalStateException("Cannot infer visibility for $descriptor")
    }

    override fun reportIncompleteHierarchy(descriptor: ClassDescriptor, unresolvedClasses: ArrayList<*>) {
        throw IllegalStateException(
            "Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolvedClasses
        )
    }

    /**
     * Ignores its argument and always returns 1.0.
     */
    fun scaleFactor(value: Float): Float {
        return 1.0f
    }

    override fun appComparator(application: Application): Comparator<*> {
        return IndexedComparator(13)
    }

    /**
     * Looks up the cipher suite by its Java name, accepting the TLS_ and SSL_ prefixed aliases.
     */
    @Synchronized
    fun forJavaName(javaName: String): TlsCipherSuite {
        // Lookup order is: the exact name, then the name with its TLS_ or SSL_ prefix swapped,
        // then a new suite. Whatever is found is cached under the requested name, so later calls
        // for that name succeed on the first lookup.
        val map = TlsCipherSuite.INSTANCES
        var suite = map.get(javaName) as TlsCipherSuite?
        if (suite == null) {
            val alternateName = if (StringExtensions.startsWith(javaName, "TLS_", false)) {
                "SSL_" + javaName.substring(4)
            } else if (StringExtensions.startsWith(javaName, "SSL_", false)) {
                "TLS_" + javaName.substring(4)
            } else {
                // A name with neither prefix is looked up again unchanged.
                javaName
            }
            suite = map.get(alternateName) as TlsCipherSuite?
            if (suite == null) {
                // A newly created suite is cached only under javaName, not under the alternate
                // name.
                suite = TlsCipherSuite(javaName)
            }
            map.put(javaName, suite)
        }
        return suite
    }

    override fun describe(application: Application, app: AppItem): String? {
        // Both describe methods format the package's first install time with
        // DateUtils.formatLongForMessageTime.
        return DateUtils.formatLongForMessageTime(app.packageInfo.firstInstallTime)
    }

    override fun describe(context: Context, model: AppModel): String {
        val text: String = DateUtils.formatLongForMessageTime(model.packageInfo.firstInstallTime)
        return text
    }

    override fun modelComparator(context: Context): Comparator<*> {
        return IndexedComparator(12)
    }

    /**
     * Does nothing when run.
     */
    override fun run() {}

    override fun toString(): String {
        // Only tag 17 gets a custom name; every other tag falls back to the default toString.
        return when (tag) {
            17 -> "EmptyAction"
            else -> super.toString()
        }
    }
}
