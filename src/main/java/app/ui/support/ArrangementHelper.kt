/*
 * Collects unrelated behaviour behind one class, which implements many interfaces and is told
 * apart only by its arrangement number. The companion builds preset instances, Compose linear
 * gradients from packed offsets, and a debug-layout flag read through reflection. getWindowBounds
 * does the most work: it reads the window's bounds through reflection, then widens them over the
 * navigation bar and display cutout. The other members cover a list-preference summary, hit-test
 * forwarding, a walk over modifier nodes, Kotlin type substitution, and sorting apps by target
 * SDK. The reflection lookups in isDebugLayoutEnabled are stored in ReflectionCache and reused by
 * later calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.support

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.DisplayCutout
import android.view.View as WindowHost
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient as ColorSpan
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.R
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilterKt
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter as NotSkippedFilter
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The arrangement value only changes toString, where 11 gets a fixed label; the presets use 1 to
 * 8, so none of them matches that case.
 */
open class ArrangementHelper(val arrangement: Int) : WindowBoundsProvider, Lockable, Key2,
    NotSkippedFilter, AppSorter, Arrangement.Horizontal, LongKeyStringResolver,
    EmptyMarker7, Preference.SummaryProvider<Preference>, PacketSink {
    companion object {
        var sharedInstance: ArrangementHelper? = null
        val ARRANGEMENT_1 = ArrangementHelper(1)
        val ARRANGEMENT_2 = ArrangementHelper(2)
        val ARRANGEMENT_3 = ArrangementHelper(3)
        val ARRANGEMENT_4 = ArrangementHelper(4)
        val ARRANGEMENT_5 = ArrangementHelper(5)
        val ARRANGEMENT_6 = ArrangementHelper(6)
        val ARRANGEMENT_7 = ArrangementHelper(7)
        val ARRANGEMENT_8 = ArrangementHelper(8)
        /**
         * Calls SystemProperties.getBoolean("debug.layout", false) through reflection. Any
         * exception, or a result that is not a Boolean, gives false.
         */
        fun isDebugLayoutEnabled(): Boolean {
            return try {
                // Only the class is checked before the lookup. If getDeclaredMethod throws after
                // the class is stored, later calls skip the lookup, the null-safe invoke returns
                // null, and the result is false.
                if (ReflectionCache.cachedClass == null) {
                    ReflectionCache.cachedClass = Class.forName("android.os.SystemProperties")
                    ReflectionCache.cachedMethod = ReflectionCache.cachedClass!!.getDeclaredMethod(
                        "getBoolean",
                        String::class.java,
                        java.lang.Boolean.TYPE
                    )
                }
                val result: Any? = ReflectionCache.cachedMethod?.invoke(
                    null,
                    "debug.layout",
                    false
                )
                (result as? Boolean) ?: false
            } catch (ignored: Exception) {
                false
            }
        }

        fun createDefaultSpan(colors: List<Color>): ColorSpan {
            // Packs two float bit patterns into one Long, the first in the low 32 bits and the
            // second in the high 32 bits. Here the low half holds 0.0f bits (0), so startPosition
            // is 0L and endPosition is 0x7F800000_00000000.
            val i = java.lang.Float.floatToRawIntBits(0.0f).toLong()
            val startPosition = i and 4294967295L or (i shl 32)
            val i2 =
                java.lang.Float.floatToRawIntBits(Float.POSITIVE_INFINITY).toLong()
            val endPosition = i and 4294967295L or (i2 shl 32)
            // Compose's Offset reads x from the high 32 bits and y from the low 32 bits, so the
            // gradient runs from (0, 0) to (+Infinity, 0), and null stops spread the colors
            // evenly.
            return ColorSpan(colors, null, Offset(startPosition), Offset(endPosition))
        }

        /**
         * Each Pair2 needs a Number as first (the stop) and a Color as second; anything else
         * throws ClassCastException. Colors and stops are built in the same order, so both lists
         * have the same length.
         */
        fun createSpanFromStops(
            colorStops: Array<Pair2>,
            startPosition: Long,
            endPosition: Long
        ): ColorSpan {
            val colors = ArrayList<Color>(colorStops.size)
            for (i1 in 0 until colorStops.size) {
                // Rebuilds the Color from its packed value, which gives the same color.
                colors.add((colorStops[i1].second as Color).value.let { Color(it) })
            }
            val stops = ArrayList<Float>(colorStops.size)
            for (i in 0 until colorStops.size) {
                stops.add((colorStops[i].first as Number).toFloat())
            }
            return ColorSpan(colors, stops, Offset(startPosition), Offset(endPosition))
        }

        /**
         * Only the low halves are filled, so both offsets have x = 0 and y = startY or endY. With
         * the defaults, a vertical gradient spans from y = 0 to +Infinity.
         */
        fun createSpanWithDefaults(
            colors: List<Color>,
            startY: Float = 0.0f,
            endY: Float = Float.POSITIVE_INFINITY
        ): ColorSpan {
            val i = java.lang.Float.floatToRawIntBits(startY).toLong()
            val startPosition = i and 4294967295L or (0L shl 32)
            val i2 =
                java.lang.Float.floatToRawIntBits(endY).toLong()
            val endPosition = i2 and 4294967295L or (0L shl 32)
            return ColorSpan(colors, null, Offset(startPosition), Offset(endPosition))
        }
    }
    /**
     * First the raw bounds are taken from the window configuration or the display. In
     * single-window mode the bounds are then stretched over the navigation bar. If they are still
     * smaller than the real display, they are stretched over the cutout insets.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val safeAreaBounds = Rect()
        val configuration = activity.resources.configuration
        var cutout: DisplayCutout? = null
        try {
            // Multi-window reads the full task bounds with getBounds; otherwise getAppBounds gives
            // the app area, which excludes system bars.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfig = field[configuration]
            val activityInMultiWindow: Boolean = activity.isInMultiWindowMode
            if (activityInMultiWindow) {
                val method =
                    windowConfig.javaClass.getDeclaredMethod("getBounds")
                safeAreaBounds.set(method.invoke(windowConfig) as Rect)
            } else {
                val method2 =
                    windowConfig.javaClass.getDeclaredMethod("getAppBounds")
                safeAreaBounds.set(method2.invoke(windowConfig) as Rect)
            }
        } catch (e: Exception) {
            // Only the four reflection failures fall back to the display's rect size; any other
            // exception propagates to the caller.
            if (!(e is NoSuchFieldException || e is NoSuchMethodException) &&
                e !is IllegalAccessException && e !is InvocationTargetException
            ) {
                throw e
            }
            Log.w(BoundsLog.TAG, e)
            activity.windowManager.defaultDisplay.getRectSize(safeAreaBounds)
        }
        val defaultDisplay = activity.windowManager.defaultDisplay
        val displaySize = Point()
        defaultDisplay.getRealSize(displaySize)
        if (!activity.isInMultiWindowMode) {
            val resources = activity.resources
            val resId =
                resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight =
                if (resId > 0) resources.getDimensionPixelSize(resId) else 0
            // Example: display 1080x2400, bottom 2274, bar 126 gives 2274 + 126 = 2400, so bottom
            // becomes 2400. Only the first matching edge is adjusted.
            if (safeAreaBounds.bottom + navigationBarHeight == displaySize.y) {
                safeAreaBounds.bottom += navigationBarHeight
            } else if (safeAreaBounds.right + navigationBarHeight == displaySize.x) {
                safeAreaBounds.right += navigationBarHeight
            } else if (safeAreaBounds.left == navigationBarHeight) {
                safeAreaBounds.left = 0
            }
        }
        if ((safeAreaBounds.width() < displaySize.x || safeAreaBounds.height() < displaySize.y) &&
            !activity.isInMultiWindowMode
        ) {
            try {
                // Builds a DisplayInfo through reflection, has the display fill it, and reads its
                // displayCutout field.
                val ctor = Class.forName("android.view.DisplayInfo").getConstructor()
                ctor.isAccessible = true
                val displayInfo = ctor.newInstance()
                val getDisplayInfo = defaultDisplay.javaClass.getDeclaredMethod(
                    "getDisplayInfo", displayInfo.javaClass
                )
                getDisplayInfo.isAccessible = true
                getDisplayInfo.invoke(defaultDisplay, displayInfo)
                val displayCutout =
                    displayInfo.javaClass.getDeclaredField("displayCutout")
                displayCutout.isAccessible = true
                val cut = displayCutout[displayInfo]
                // A null or unexpected value leaves cutout null, and the inset step below is
                // skipped.
                if (cut is DisplayCutout) {
                    cutout = cut
                }
            } catch (e2: Exception) {
                // Other failures, such as InstantiationException from newInstance, are rethrown.
                if (!(e2 is ClassNotFoundException || e2 is NoSuchMethodException || e2 is NoSuchFieldException || e2 is IllegalAccessException ||
                        e2 is InvocationTargetException)
                ) {
                    throw e2
                }
                Log.w(BoundsLog.TAG, e2)
            }
            // Each edge moves only when its gap from the screen edge equals that side's safe inset
            // exactly. Example: top 80 with safeInsetTop 80 becomes 0, while top 60 stays.
            cutout?.let { safeAreaBounds.apply {
                if (left == it.safeInsetLeft) {
                    left = 0
                }
                if (displaySize.x - right == it.safeInsetRight) {
                    right += it.safeInsetRight
                }
                if (top == it.safeInsetTop) {
                    top = 0
                }
                if (displaySize.y - bottom == it.safeInsetBottom) {
                    bottom += it.safeInsetBottom
                }
            } }
        }
        return safeAreaBounds
    }
    /**
     * Joins the item id, the type name for density, iconUrl and hash with "|". A null iconUrl is
     * appended as "null", and the hash goes through StringBuilderUtils.append.
     */
    override fun resolve(itemId: Long, iconUrl: String?, hash: String?, density: Int): String =
        StringBuilderUtils.append(
            StringBuilder().append(itemId.toString()).append("|")
                .append(LongKeyStringProviderFactory.typeName(density)).append("|").append(iconUrl),
            "|",
            hash
        )
    /**
     * True only when the function lacks the PlatformDependent annotation. classDescriptor is not
     * consulted.
     */
    override fun isFunctionAvailable(classDescriptor: ClassDescriptor, functionDescriptor: SimpleFunctionDescriptor): Boolean {
        return !functionDescriptor.annotations.hasAnnotation(PlatformDependentDeclarationFilterKt.getPLATFORM_DEPENDENT_ANNOTATION_FQ_NAME())
    }
    /**
     * Fixed at 16 for every instance, whatever arrangement holds.
     */
    override fun getSize(): Int {
        return 16
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        // Any other preference type throws ClassCastException.
        val listPreference = preference as ListPreference
        val index: Int = listPreference.findIndexOfValue(listPreference.value)
        val entry = if (index >= 0 && listPreference.entries != null) {
            listPreference.entries[index]
        } else {
            null
        }
        // A value with no matching entry, or an empty entry, shows the localized "not set" string.
        return if (TextUtils.isEmpty(entry)) {
            listPreference.context.getString(R.string.not_set)
        } else {
            // Repeats the same lookup with the same value, so it returns the entry found above.
            val index2 = listPreference.findIndexOfValue(listPreference.value)
            if (index2 >= 0 && listPreference.entries != null) {
                listPreference.entries[index2]
            } else {
                null
            }
        }
    }
    override fun write(layoutNode: LayoutNode, pointerPosition: Long, hitTestResult: HitTestResult, pointerType: Int, isInLayer: Boolean) {
        // Any nonzero pointerType becomes true for hitTest's third parameter.
        layoutNode.hitTest(Offset(pointerPosition), hitTestResult, pointerType != 0, isInLayer)
    }
    /**
     * Walks the modifier-node tree depth first and calls onCancel on each GestureHandler it
     * reaches, without looking into that handler's delegates. Nodes with kind bit 16 set that are
     * DelegatingNodes have their delegate chain scanned. The only exit returns false, once no node
     * is left.
     */
    override fun accepts(node: Modifier.Node?): Boolean {
        var head: Modifier.Node? = node
        var found: MutableVector<Modifier.Node>? = null
        while (true) {
            // Counts how many delegates of this node carry bit 16.
            var count = 0
            if (head == null) {
                return false
            }
            if (head is GestureHandler) {
                head.onCancel()
            } else if ((head.kindSet and 16) != 0 && head is DelegatingNode) {
                var child: Modifier.Node? = head.delegate
                while (child != null) {
                    if ((child.kindSet and 16) != 0) {
                        count++
                        if (count == 1) {
                            // The first match is kept in head. When a second appears, that first
                            // match is pushed to the stack once and head is cleared, so every
                            // later match is pushed as well.
                            head = child
                        } else {
                            if (found == null) {
                                found = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                            }
                            if (head != null) {
                                found.add(head)
                                head = null
                            }
                            found.add(child)
                        }
                    }
                    child = child.child
                }
                // Exactly one match continues with it directly, without using the stack.
                if (count == 1) {
                    continue
                }
            }
            // In every other case (a handler, a node without the bit, or zero or several matches)
            // the last pushed node is popped. An empty or never-created stack gives null, which
            // ends the loop.
            head = found?.let { if (it.size == 0) null else it.removeAt(it.lastIndex) }
        }
    }
    /**
     * Ignores totalSize and layoutDirection and packs the items from the start. Example: sizes
     * [10, 20, 5] give positions [0, 10, 30].
     */
    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, positions: IntArray) {
        Arrangement.placeLeftOrTop(
            sizes,
            positions,
            false
        )
    }
    /**
     * Always reports ready, for any node.
     */
    override fun isReady(layoutNode: LayoutNode): Boolean {
        return true
    }

    fun createTypeFromConstructor(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitution {
        val parameters = typeConstructor.parameters
        // When the last parameter is captured from an outer declaration, parameters are matched to
        // arguments through their type constructors; zip drops any extra on the longer side.
        // Otherwise the substitution matches them by index, with false as its third argument.
        return if (parameters.lastOrNull()?.isCapturedFromOuterDeclaration == true) {
            TypeConstructorSubstitution.createByConstructorsMap(
                typeConstructor.parameters.map { it.typeConstructor }.zip(arguments).toMap()
            )
        } else {
            IndexedParametersSubstitution(
                parameters.toTypedArray(),
                arguments.toTypedArray(),
                false
            )
        }
    }
    /**
     * Converts to 1-based numbering, so i = 0 gives "parameter #1"; method is not read.
     */
    fun describeParameter(method: Method?, i: Int): String = "parameter #${i + 1}"

    /**
     * Never skips any method.
     */
    fun shouldSkipMethod(method: Method?): Boolean = false

    /**
     * Always throws AssertionError, whatever the arguments.
     */
    fun invokeUnsupported(method: Method?, klass: Class<*>?, receiver: Any?, args: Array<Any?>?): Any? = throw AssertionError()

    /**
     * Empty hook that subclasses may override.
     */
    open fun onSpanChanged(host: WindowHost, start: Int, end: Int) {}

    // Orders by target SDK, the value formatDuration shows (ascending: the direction of the
    // merged comparator kind 21 is not attested).
    override fun getComparator(application: Application): Comparator<*> = compareBy<AppItem2> { it.appInfo.targetSdkVersion }

    override fun formatDuration(application: Application, entry: AppItem2): String {
        // Returns the decimal target SDK, for example 34 gives "34".
        return entry.appInfo.targetSdkVersion.toString()
    }

    /**
     * Does nothing, and unlock is empty too, so lock and unlock may be called in any order.
     */
    override fun lock() {
    }

    override fun toString(): String {
        // Only arrangement 11 gets this label; every other value, including each preset, falls
        // back to the default Object string.
        return when (arrangement) {
            11 -> "AbsoluteArrangement#Left"
            else -> super.toString()
        }
    }

    override fun unlock() {
    }


}
