/*
 * Routes all log records through one printer chosen at start-up. Every logging method funnels into
 * print or println, which fill in defaults on first use, drop records below the config's level and
 * pass level, tag and text to the printer. The many names differ only in level and whether they
 * format arguments. The remaining members are separate shared helpers: hex formatting, whitespace
 * tests, coroutine shortcuts, bitmap conversion and composable lambda factories.
 */
package app.ui.support

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * The app-wide logger and a few small static helpers that many classes share.
 *
 * Every record goes to the printers given to initLogger, tagged with the config's tag. Records
 * below the config's level are dropped. Until initLogger runs (for example in a process that never
 * creates the app), the default LogConfig is used and records go to logcat.
 *
 * Levels are the android.util.Log priorities: 3 debug, 4 info, 5 warn, 6 error.
 */
object AppLogger {
    /**
     * The config given to initLogger. ProfileLog copies its fields into its own config.
     */
    @JvmField
    var defaultConfig: LogConfig? = null

    /**
     * Volatile so a printer set on one thread is seen by logging calls on others.
     */
    @Volatile
    private var printer: Callback? = null

    /**
     * Compared by identity: a flow collector holds this while it has seen no value yet.
     */
    @JvmField
    val noValue: Any = Any()

    /**
     * An empty Iterable, used where a map has no entries to walk.
     */
    @JvmField
    val emptyIterable: Iterable<Any?> = emptyList()

    /**
     * Sets the config and the printers once, at start-up. Each record goes to every printer, in
     * the order given.
     */
    @JvmStatic
    fun initLogger(config: LogConfig, vararg printers: Callback) {
        // The spread copies the varargs into a new array, so later changes to the caller's array
        // do not reach the dispatcher. A second call replaces both printer and config.
        printer = LogDispatcher(arrayOf(*printers))
        defaultConfig = config
    }

    /**
     * Fills in the default config and the logcat printer when initLogger has not run, so
     * defaultConfig is never null afterwards.
     */
    @JvmStatic
    fun ensureLoggerInitialized() {
        // Locked so two threads logging first at the same moment do not both install defaults.
        synchronized(this) {
            // Reached only when initLogger never ran.
            if (printer == null) printer = ChunkedLogWriter()
            if (defaultConfig == null) defaultConfig = LogConfig()
        }
    }

    /**
     * Prints one line under the caller's own tag instead of the config's tag.
     */
    @JvmStatic
    fun println(level: Int, tag: String?, message: String?) {
        // Every entry point calls this first, so a log call before initLogger works instead of
        // failing on the !! below.
        ensureLoggerInitialized()
        val config = defaultConfig!!
        // Equal levels pass: with the config at 4, info (4) prints and debug (3) is dropped.
        if (level < config.level) return
        // A null tag falls back to the config's tag; a null message prints as the text null.
        printer!!.onEvent(level, tag ?: config.tag, message ?: "null")
    }

    private fun print(level: Int, message: String?, t: Throwable?) {
        ensureLoggerInitialized()
        val config = defaultConfig!!
        if (level < config.level) return
        var text = message ?: "null"
        // The stack trace follows the message on its own lines.
        if (t != null) {
            // Without a message, the stack trace alone is printed, with no empty first line.
            text = if (text.isEmpty()) Log.getStackTraceString(t)
            else text + System.lineSeparator() + Log.getStackTraceString(t)
        }
        printer!!.onEvent(level, config.tag, text)
    }

    // The message is formatted only when arguments are given, so a lone '%' is printed as is.
    private fun format(message: String?, args: Array<out Any?>): String? =
        if (message == null || args.isEmpty()) message else String.format(message, *args)

    @JvmStatic
    fun logError(message: String?) = print(Log.ERROR, message, null)

    @JvmStatic
    fun logError(message: String?, t: Throwable?) = print(Log.ERROR, message, t)

    @JvmStatic
    fun logError(message: String?, args: Array<out Any?>, t: Throwable?) = print(Log.ERROR, format(message, args), t)

    /**
     * A Java or Kotlin call with a String and a Throwable picks the two-argument overload above,
     * not this vararg one, so the throwable keeps its stack trace.
     */
    @JvmStatic
    fun logError(format: String?, vararg args: Any?) = print(Log.ERROR, format(format, args), null)

    /**
     * JvmOverloads also yields a Java overload taking just message and throwable, with args left
     * empty.
     */
    @JvmStatic
    @JvmOverloads
    fun logErrorWithArgs(message: String?, args: Array<out Any?> = emptyArray(), throwable: Throwable?) =
        print(Log.ERROR, format(message, args), throwable)

    @JvmStatic
    fun logErrorWithCause(message: String?, args: Array<out Any?>, t: Throwable?) = print(Log.ERROR, format(message, args), t)

    /**
     * Despite its name, prints at error level; there is no separate exception level.
     */
    @JvmStatic
    fun logException(message: String?, args: Array<out Any?>, t: Throwable?) = print(Log.ERROR, format(message, args), t)

    /**
     * logWarn, logWarnFormat, LOGW, logFormat and logFormatted all print at warn level.
     */
    @JvmStatic
    fun logWarn(message: String?) = print(Log.WARN, message, null)

    @JvmStatic
    fun logWarn(format: String?, vararg args: Any?) = print(Log.WARN, format(format, args), null)

    @JvmStatic
    fun logWarnFormat(format: String?, vararg args: Any?) = print(Log.WARN, format(format, args), null)

    @JvmStatic
    fun LOGW(message: String?) = print(Log.WARN, message, null)

    /**
     * Though named for formatting alone, this and logFormatted print at warn, so a config at warn
     * still shows them.
     */
    @JvmStatic
    fun logFormat(format: String?, vararg args: Any?) = print(Log.WARN, format(format, args), null)

    @JvmStatic
    fun logFormatted(format: String?, vararg args: Any?) = print(Log.WARN, format(format, args), null)

    @JvmStatic
    fun logInfo(message: String?) = print(Log.INFO, message, null)

    @JvmStatic
    fun logInfo(format: String?, vararg args: Any?) = print(Log.INFO, format(format, args), null)

    @JvmStatic
    fun logInfoFormat(format: String?, vararg args: Any?) = print(Log.INFO, format(format, args), null)

    @JvmStatic
    fun LOGI(message: String?) = print(Log.INFO, message, null)

    @JvmStatic
    fun info(message: String?) = print(Log.INFO, message, null)

    /**
     * Debug is the lowest level here, so these are the first dropped when the config's level
     * rises.
     */
    @JvmStatic
    fun logDebug(format: String?, vararg args: Any?) = print(Log.DEBUG, format(format, args), null)

    @JvmStatic
    fun debug(message: String?) = print(Log.DEBUG, message, null)

    @JvmStatic
    fun log(message: String?) = print(Log.DEBUG, message, null)

    @JvmStatic
    fun logMessage(message: String?) = print(Log.DEBUG, message, null)

    /** Four lower-case hex digits of the low 16 bits. */
    @JvmStatic
    fun toHex4(value: Int): String = hex(value.toLong(), 4)

    /** Eight lower-case hex digits. */
    @JvmStatic
    fun toHex8(value: Int): String = hex(value.toLong(), 8)

    /** Sixteen lower-case hex digits. */
    @JvmStatic
    fun toHex16(value: Long): String = hex(value, 16)

    /** An index as eight hex digits, the form dex listings use. */
    @JvmStatic
    fun formatIndex(index: Int): String = hex(index.toLong(), 8)

    /**
     * Fills the array from the right, one nibble per digit, so the result is always exactly digits
     * long and higher bits are cut. Example: hex(255, 4) gives 00ff; hex(-1, 4) gives ffff.
     */
    private fun hex(value: Long, digits: Int): String {
        val chars = CharArray(digits)
        var v = value
        for (i in digits - 1 downTo 0) {
            chars[i] = Character.forDigit((v and 0xf).toInt(), 16)
            // shr keeps the sign, which does no harm: the loop stops after digits nibbles whatever
            // v holds.
            v = v shr 4
        }
        return String(chars)
    }

    /** Java whitespace and Unicode space characters both count. */
    @JvmStatic
    fun isWhitespace(c: Char): Boolean = Character.isWhitespace(c) || Character.isSpaceChar(c)

    /**
     * The lower limit for a limited dispatcher view: fewer than one parallel task is refused.
     */
    @JvmStatic
    fun checkParallelism(parallelism: Int) {
        // Example: 0 or -3 throws IllegalArgumentException naming the value; 1 passes.
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }

    /** The number of parameters the invoker takes. */
    @JvmStatic
    fun arityOf(invoker: MemberInvoker): Int = invoker.parameters.size

    /** The number of parameters the invoker takes. */
    @JvmStatic
    fun getSize(invoker: MemberInvoker): Int = invoker.parameters.size

    /**
     * A bitmap drawable gives its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size, 1 x 1 when it has none.
     */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap? {
        // The drawable's own bitmap is returned, not a copy, so changing or recycling it affects
        // the drawable; it may be null, hence the nullable result.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        // A drawable with no intrinsic size, such as a colour drawable, reports -1; 1 keeps
        // createBitmap from throwing on a zero or negative size.
        val width = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else 1
        val height = if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else 1
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Bounds must match the canvas, or the drawable draws at its old bounds, which may be
        // empty.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /** True while the scope's job is active; a scope without a job counts as active. */
    @JvmStatic
    fun isJobActive(scope: CoroutineScope): Boolean = scope.isActive

    /** The same as isJobActive. */
    @JvmStatic
    fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive

    /** Cancels the scope's job with cause; a scope without a job throws IllegalStateException. */
    @JvmStatic
    fun cancelScope(scope: CoroutineScope, cause: CancellationException?) = scope.cancel(cause)

    /** A scope over context, given a new Job when context has none. */
    @JvmStatic
    fun wrapWithContext(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /**
     * Runs block in a child scope of the caller and returns its result once block and every
     * coroutine it started have finished.
     */
    @JvmStatic
    suspend fun <R> awaitSuspend(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    // The composable lambda helpers below all remember one tracked composable lambda under key in
    // the current composition and give it the latest block on every recomposition.

    @JvmStatic
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    /**
     * All five factories make the same call with tracked set to true; key must stay the same at a
     * call site across recompositions, or a new lambda is remembered instead of the old one being
     * updated.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    @JvmStatic
    fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    @JvmStatic
    fun lambdaOf(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)

    @JvmStatic
    fun rememberBlock(key: Int, block: Any, composer: Composer): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, block)
}
