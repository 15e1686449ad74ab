/*
 * Declares an abstract set of drag-and-capture callbacks for views. Subclasses supply the label,
 * capture decisions, position clamping and release handling, while a few open hooks default to
 * doing nothing or returning 0. The companion object gathers static helpers that share no state: a
 * per-triple bit rearrangement, a two-rectangle outline, two composables for picking apps, a
 * procfs start-time reader, reflection error handling, a night-mode check and string truncation.
 * @JvmStatic and @JvmField let Java code reach them as plain statics, and none of them needs
 * another to be called first.
 */
package app.ui.support

import android.content.res.Configuration
import android.os.Build
import android.os.Trace
import android.system.Os
import android.system.OsConstants
import android.util.Log
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import github.tornaco.android.thanos.core.pm.AppInfo
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayDeque
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor as GetterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor as NodeCore
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor as FunctionDescriptorBase

/**
 * The flags passed to the second constructor are not stored in any field, so neither constructor
 * sets up state.
 */
abstract class DragCallback {
    constructor()

    constructor(flags: Int)

    abstract fun getDragLabel(): String
    abstract fun onDragStopped()
    abstract fun onDragCancelled()

    abstract fun setDragEnabled(enabled: Boolean)

    abstract fun setCaptureEnabled(enabled: Boolean)

    open fun getMaxSwipeDistance(): Int {
        return 0
    }

    abstract fun getActiveTracker(): ConfigContext?

    open fun hasActiveTracker(): Boolean {
        // Derived only from getActiveTracker, so a subclass that overrides just that method keeps
        // both answers consistent.
        return getActiveTracker() != null
    }

    abstract fun setEdgeTrackingEnabled(flags: Int)

    open fun onEdgeTouched(edgeFlags: Int) {
    }

    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
    }

    abstract fun tryCaptureView(child: View, pointerId: Int): Boolean
    open fun onViewCaptured(capturedChild: View, activeState: Int) {
    }

    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int)

    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    abstract fun clampViewPositionVertical(child: View, top: Int): Int

    open fun getViewHorizontalDragRange(child: View): Int {
        return 0
    }

    companion object {
        /**
         * These are plain mutable static fields rather than properties with accessors; the tag
         * starts at 0 and the method handle at null until something assigns them.
         */
        @JvmField
        var traceTagApp: Long = 0
        @JvmField
        var isTracingEnabled: Method? = null

        const val EDGE_NONE: Int = 0
        const val DIRECTION_NONE: Int = 0
        const val STATE_IDLE: Int = 0

        @JvmStatic
        fun interleaveBits(i: Int): Int {
            // Works on each group of three bits starting at bit 0. Bit 0 of a group is kept, bit 1
            // becomes the OR of bits 1 and 2, and bit 2 becomes their AND, so a lone set bit among
            // the upper two moves down. For example, 4 (binary 100) gives 2, 6 stays 6 and 2 stays
            // 2. Bits 30 and 31 fall only in the third mask and pass through unchanged.
            val lowBits: Int = (i and 0x12492492)
            val highBits: Int = (i and 0x24924924)
            return (i and 0xc9249249.toInt()) or ((highBits shr 1) or lowBits) or ((lowBits shl 1) and highBits)
        }

        @JvmStatic
        fun drawSelectorIndicator(
            drawScope: DrawScope,
            startPosition: Offset,
            endPosition: Size,
            scrollProgress: Float
        ) {
            val stroke = Stroke(width = scrollProgress)
            drawScope.drawRect(
                color = Color.LightGray,
                topLeft = startPosition,
                size = endPosition,
                style = stroke
            )
            // The inner rectangle is inset by one stroke width on every side
            val inset = 2 * scrollProgress
            // With scrollProgress 4, topLeft (0,0) and a 100x50 size, the red rectangle starts at
            // (4,4) and measures 92x42, because the same value sets both line thickness and inset.
            drawScope.drawRect(
                color = Color.Red,
                topLeft = startPosition + Offset(scrollProgress, scrollProgress),
                size = Size(endPosition.width - inset, endPosition.height - inset),
                style = stroke
            )
        }

        @Composable
        @JvmStatic
        fun AppToggleItem(appInfo: AppInfo, checked: Boolean, onCheckedChange: (AppInfo, Boolean) -> Unit) {
            // A tap on the item sends the flipped value, while the switch sends its own new value,
            // so both paths report the desired state rather than a toggle request.
            Box(modifier = Modifier.clickableItem { onCheckedChange(appInfo, !checked) }) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 4.dp)
                        .heightIn(min = 64.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        AppIcon(Modifier.size(38.dp), appInfo)
                        Spacer(modifier = Modifier.size(12.dp))
                        Column(verticalArrangement = Arrangement.Center) {
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                AppLabelText(appInfo.appLabel, Modifier.sizeIn(maxWidth = 240.dp))
                            }
                        }
                    }
                    ToggleSwitch(checked, { onCheckedChange(appInfo, it) }, null, false, null)
                }
            }
        }

        @Composable
        @JvmStatic
        fun SelectAppsScreen(back: () -> Unit, done: (List<AppInfo>) -> Unit) {
            val viewModel = hiltViewModel<AppSelectViewModel>()
            // Both flows are collected as Compose state, so the list and the done action recompose
            // whenever the view model publishes new apps or options.
            val appsState = viewModel.appsState.collectAsState()
            val optionsState = viewModel.optionsState.collectAsState()
            val apps = appsState.value.apps
            val searchState = rememberAppSearchState()
            // Keyed on searchState, so observeSearch starts once per search state instance and is
            // cancelled when this composable leaves the composition.
            LaunchedEffect(searchState) {
                viewModel.observeSearch(searchState)
            }
            // Enabled only while search is open, so a back press first closes the search, and only
            // a later one reaches other back handling.
            BackHandler(searchState.isOpen) {
                searchState.close()
            }
            SearchScaffold(
                title = {},
                actions = { DoneAction(searchState, appsState.value, done) },
                onBackPressed = { back() },
                searchState = searchState,
                content = { SelectableAppList(appsState.value, viewModel, optionsState.value, apps) }
            )
        }

        // unwrapSpecialCallable: library copy, out of the build (notes/library-cases)

        // getPlatformLabel: library copy, out of the build (notes/library-cases)

        @JvmStatic
        @Throws(IOException::class)
        fun getProcessCpuTime(pid: Int): Long {
            // The reader is closed by use after one line, since the stat record is a single line.
            val reader = BufferedReader(FileReader("/proc/$pid/stat"))
            val line: String? = reader.use { it.readLine() }

            // Number parsing errors and records with too few fields both surface as IOException
            // wrapping the original error.
            try {
                // Cutting at the last ") " skips the command name, which may itself contain spaces
                // or parentheses. The split then puts ")" at index 0 and the state field at index
                // 1, so index n is field n+2 of the record.
                val stats = line!!.substring(line.lastIndexOf(") ")).split(" ")
                // Field 20 after the command name is the start time in clock ticks since boot
                return stats[20].toLong() * 1000 / Os.sysconf(OsConstants._SC_CLK_TCK)
            } catch (e: NumberFormatException) {
                throw IOException(e)
            } catch (e: IndexOutOfBoundsException) {
                throw IOException(e)
            }
        }

        @JvmStatic
        fun logReflectionError(methodName: String?, e: Exception) {
            // A failure inside the invoked method is rethrown: a RuntimeException cause as it is,
            // and any other cause wrapped in a new RuntimeException. Any other exception is only
            // logged at verbose level under the tag Trace.
            if (e is InvocationTargetException) {
                val t = e.cause
                if (t is RuntimeException) {
                    throw t
                }
                throw RuntimeException(t)
            }
            Log.v("Trace", "Unable to call " + methodName + " via reflection", e)
        }

        // isSubtypeOf: library copy, out of the build (notes/library-cases)

        @JvmField
        var isTagEnabledMethod: Method? = null
        @JvmField
        var traceTagEnabledMethod: Method? = null

        // isTraceTagEnabled: library copy, out of the build (notes/library-cases)

        @JvmStatic
        fun isNightMode(configuration: Configuration): Boolean {
            // 0x30 is the Configuration night-mode mask and 32 (0x20) is UI_MODE_NIGHT_YES, so
            // both undefined and not-night modes return false.
            return (configuration.uiMode and 0x30) == 32
        }

        // resolveSpecialDescriptor: library copy, out of the build (notes/library-cases)

        // escapeBytes: library copy, out of the build (notes/library-cases)

        @JvmStatic
        fun truncateTo127(`in`: String): String {
            // Length counts UTF-16 chars: a 200-char input returns its first 127, and anything of
            // 127 or fewer comes back unchanged.
            return if (`in`.length <= 127) `in` else `in`.substring(0, 127)
        }
    }
}
