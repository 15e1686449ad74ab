/*
 * Gathers unrelated helpers in one class: percent encoding and decoding, and query-string
 * splitting and joining, in the companion; and instance implementations for JSON point parsing,
 * window bounds, paragraph selection, semantics hit testing, right-aligned arrangement and app
 * sorting and size text. The companion helpers keep no state and work on the [pos, limit) slice of
 * their input. They build output in an okio Buffer only once a character actually needs changing.
 * Instances hold just an integer kind; none of the interface methods read it, only toString does,
 * and no call order is required.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui.support

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.graphics.PointF
import android.graphics.Rect
import android.text.format.Formatter
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.HitTestResult
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.text.findParagraphEnd
import androidx.compose.foundation.text.findParagraphStart
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader
import okhttp3.internal.parseHexDigit
import okio.Buffer
import java.lang.reflect.InvocationTargetException
import java.util.Collections
import java.util.Comparator
import kotlin.coroutines.Continuation

/**
 * Every instance behaves the same in all interface methods; the kind passed in changes only what
 * toString returns.
 */
open class MultiConverter(kind: Int) : WindowBoundsProvider,Key2,Evaluator, SizeProvider,
        ValueProvider,
        AppSorter,
        Arrangement.Horizontal, SpanProvider,
        PacketSink {

    companion object {
        /**
         * Prebuilt shared instances, differing only in their kind value.
         */
        val KIND_ONE: MultiConverter = MultiConverter(1)

        val KIND_TWO: MultiConverter = MultiConverter(2)

        val KIND_THREE: MultiConverter = MultiConverter(3)

        val KIND_FOUR: MultiConverter = MultiConverter(4)
        val KIND_FIVE: MultiConverter = MultiConverter(5)
        val KIND_SIX: MultiConverter = MultiConverter(6)
        val KIND_SEVEN: MultiConverter = MultiConverter(7)

        val CONVERTER_THREE: KindConverter = KindConverter(3)
        val CONVERTER_FOUR: KindConverter = KindConverter(4)

        /**
         * Returns the slice unchanged when no code point qualifies; otherwise it copies the
         * untouched prefix and encodes the remainder, so the common case allocates no Buffer.
         */
        fun percentEncode(
            s: String,
            pos: Int = 0,
            limit: Int = s.length,
            encodeSet: String,
            allowPercent: Boolean = false,
            strictPercent: Boolean = false,
            allowPlusSign: Boolean = false,
            allowNonAscii: Boolean = false,
        ): String {
            var index = pos
            while (index < limit) {
                val codePoint = s.codePointAt(index)
                // This test must match the one in the slow loop below, or a character could
                // trigger the slow path yet be copied unencoded, or the reverse.
                if ((codePoint < 0x20 ||
                            codePoint == 0x7f ||
                            codePoint >= 0x80 && !allowNonAscii ||
                            codePoint.toChar() in encodeSet ||
                            codePoint == '%'.code &&
                            (!allowPercent || strictPercent && !isEscapedAt(index, limit, s)) ||
                            codePoint == '+'.code && allowPlusSign)
                ) {
                    // Copy the unchanged prefix, then encode the rest character by character.
                    val encoded = Buffer().apply {
                        writeUtf8(s, pos, index)

                        // Lazily-created output stream to encode code points into UTF-8
                        var utf8Buffer: Buffer? = null

                        while (index < limit) {
                            val encodeCodePoint = s.codePointAt(index)

                            // With allowPercent set, tab, newline, form feed and carriage return
                            // are dropped from the output rather than encoded.
                            if (allowPercent
                                && (encodeCodePoint == '\t'.code || encodeCodePoint == '\n'.code
                                        || encodeCodePoint == '\u000c'.code ||
                                        encodeCodePoint == '\r'.code)
                            ) {
                                // Skip this character.
                            } else if (encodeCodePoint == '+'.code && allowPlusSign) {
                                // Keep '+' when already encoded, otherwise escape it.
                                writeUtf8(if (allowPercent) "+" else "%2B")
                            } else if (encodeCodePoint < 0x20 ||
                                encodeCodePoint == 0x7f ||
                                encodeCodePoint >= 0x80 && !allowNonAscii ||
                                encodeCodePoint.toChar() in encodeSet ||
                                encodeCodePoint == '%'.code &&
                                (!allowPercent || strictPercent && !isEscapedAt(
                                    index,
                                    limit,
                                    s
                                ))
                            ) {
                                // Percent encode this character.
                                if (utf8Buffer == null) {
                                    // Created on first need and reused, since it is fully drained
                                    // after each code point.
                                    utf8Buffer = Buffer()
                                }

                                utf8Buffer.writeUtf8CodePoint(encodeCodePoint)

                                // Each UTF-8 byte becomes '%' plus two hex digits, high nibble
                                // first; for example U+00E9 becomes bytes 0xC3 0xA9, written as
                                // '%' with the digits for 0xC and 0x3, then '%' with those for 0xA
                                // and 0x9.
                                while (!utf8Buffer.exhausted()) {
                                    val b: Int = utf8Buffer.readByte().toInt() and 0xff
                                    writeByte('%'.code)
                                    writeByte(JsonCharTypes.HEX_DIGITS[b shr 4 and 0xf].code)
                                    writeByte(JsonCharTypes.HEX_DIGITS[b and 0xf].code)
                                }
                            } else {
                                // This character doesn't need encoding. Just copy it over.
                                writeUtf8CodePoint(encodeCodePoint)
                            }

                            // Advances by one or two chars, so a surrogate pair is handled as a
                            // single code point.
                            index += Character.charCount(encodeCodePoint)
                        }
                    }

                    return encoded.readUtf8()
                }

                index += Character.charCount(codePoint)
            }

            return s.substring(pos, limit).toString() // No characters needed encoding. Return the string as-is.
        }

        /**
         * Returns true if there is an escaped character starting at `pos`. That is, if
         * we have the three characters `%` followed by two hexadecimal characters starting at
         * `pos`.
         */
        fun isEscapedAt(pos: Int, limit: Int, s: String): Boolean {
            // Needs all three chars inside the limit: for "%4" at the end of the slice this is
            // false, so with strictPercent that '%' gets encoded itself.
            return pos + 2 < limit &&
                    s[pos] == '%' &&
                    s[pos + 1].parseHexDigit() != -1 &&
                    s[pos + 2].parseHexDigit() != -1
        }

        /**
         * Decodes %XY escapes and, if plusIsSpace, '+' as space; returns the plain substring when
         * neither appears.
         */
        fun percentDecode(
            s: String,
            pos: Int = 0,
            limit: Int = s.length,
            plusIsSpace: Boolean = false,
        ): String {
            for (i in pos until limit) {
                val c = s[i]
                if (c == '%' || c == '+' && plusIsSpace) {
                    // Slow path: the character at i requires decoding!
                    val out = Buffer().apply {
                        writeUtf8(s, pos, i)

                        var codePoint: Int
                        var index = i
                        while (index < limit) {
                            codePoint = s.codePointAt(index)

                            // A '%' not followed by two hex digits inside the limit falls through
                            // and is copied literally, so "%G1" or a trailing "%4" survive
                            // unchanged.
                            if (codePoint == '%'.code && index + 2 < limit) {
                                val d1 = s[index + 1].parseHexDigit()
                                val d2 = s[index + 2].parseHexDigit()
                                if (d1 != -1 && d2 != -1) {
                                    // Writes raw bytes, so the bytes of a multi-byte sequence such
                                    // as "%C3%A9" are collected first and decoded together as
                                    // UTF-8 by readUtf8.
                                    this.writeByte((d1 shl 4) + d2)
                                    index += 2
                                    index += Character.charCount(codePoint)
                                    continue
                                }
                            } else if (codePoint == '+'.code && plusIsSpace) {
                                this.writeByte(' '.code)
                                index += 1
                                continue
                            }

                            this.writeUtf8CodePoint(codePoint)
                            index += Character.charCount(codePoint)
                        }

                        return this.readUtf8()
                    }
                }
            }

            return s.substring(pos, limit) // No decoding required.
        }

        /**
         * Expects name/value pairs at even/odd indexes, so the list size must be even; a null
         * value writes the bare name with no '='.
         */
        fun appendQueryParams(list: ArrayList<String?>, out: StringBuilder) {
            for (i in 0 until list.size step 2) {
                val name = list[i]
                val value = list[i + 1]
                if (i > 0) out.append('&')
                out.append(name)
                if (value != null) {
                    out.append('=')
                    out.append(value)
                }
            }
        }


        /**
         * Produces a flat list of alternating names and values; a pair without '=' gets a null
         * value. For "a=1&b" the result is ["a", "1", "b", null].
         */
        fun parseQueryParams(query: String): ArrayList<String?> {
            val result = ArrayList<String?>()
            var pos = 0 // Current position in the query string.
            // Using <= means an empty query still yields one pair ("", null), and a trailing '&'
            // adds a final empty name.
            while (pos <= query.length) {
                // Find the end of the current key-value pair.
                var ampersand = query.indexOf('&', pos)
                if (ampersand == -1) ampersand = query.length
                val equals = query.indexOf('=', pos)
                // An '=' that belongs to a later pair (past the ampersand) does not count for this
                // one.
                if (equals == -1 || equals > ampersand) {
                    // There no '=' in this key-value pair.
                    result.add(query.substring(pos, ampersand))
                    result.add(null) // No value for this name.
                } else {
                    result.add(query.substring(pos, equals))
                    result.add(query.substring(equals + 1, ampersand))
                }
                pos = ampersand + 1
            }
            return result
        }
    }


    val kind: Int

    init {
        this.kind = kind
    }

    override fun evaluate(reader: JsonReader, scale: Float): Any? {
        val token = reader.peek()
        // An array or an object goes to the animation library's point parser, which reads the
        // point from either; only a bare number is read here, and every other token throws.
        if (token == JsonReader.Token.BEGIN_ARRAY) {
            return PointFParser.INSTANCE.parse(reader, scale)
        }
        if (token == JsonReader.Token.BEGIN_OBJECT) {
            return PointFParser.INSTANCE.parse(reader, scale)
        }
        if (token != JsonReader.Token.NUMBER) {
            throw IllegalArgumentException(
                "Cannot convert json to point. Next token is " +
                        token
            )
        }
        // A bare number is read as x then y, each multiplied by scale: 10 and 20 with scale 2 give
        // (20, 40).
        val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
        // Any further values are skipped so the reader ends positioned after this point's values.
        while (reader.hasNext()) {
            reader.skipValue()
        }
        return point
    }

    /**
     * Reads the bounds through reflection; the four reflection failures are logged and answered by
     * ARRANGEMENT_1's implementation, while any other exception propagates.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val configuration = activity.resources.configuration
        return try {
            // Reads the bounds from the hidden windowConfiguration of the configuration.
            val field = Configuration::class.java.getDeclaredField("windowConfiguration")
            field.isAccessible = true
            val windowConfiguration = field.get(configuration)
            val bounds = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                .invoke(windowConfiguration) as Rect
            // Copies the rectangle so callers cannot mutate the one held by the configuration.
            Rect(bounds)
        } catch (exception: Exception) {
            if (exception is NoSuchFieldException ||
                exception is NoSuchMethodException ||
                exception is IllegalAccessException ||
                exception is InvocationTargetException
            ) {
                Log.w(BoundsLog.TAG, exception)
                ArrangementHelper.ARRANGEMENT_1.getWindowBounds(activity)
            } else {
                throw exception
            }
        }
    }

    /**
     * Returns the paragraph around offset as TextRange's packed Long; for the text "ab\ncd" and
     * offset 4 it packs the range 3 to 5.
     */
    override fun getSize(selection: SelectionInfo, offset: Int): Long {
        val text = selection.text.layoutInput.text.text
        return TextRange(
            text.findParagraphStart(offset),
            text.findParagraphEnd(offset)
        ).packedValue
    }

    override fun getCount(): Int {
        return 8
    }

    // PacketSink's hit-test entity kind: 8 is compose's semantics node kind.
    override fun getSize(): Int = getCount()

    override fun write(layoutNode: LayoutNode, pointerPosition: Long, hitTestResult: HitTestResult, pointerType: Int, isInLayer: Boolean) {
        // The pointer arrives in the parent's coordinates and is converted to this node's outer
        // coordinator space before the semantics hit test runs.
        val position = layoutNode.outerCoordinator.fromParentPosition(Offset(pointerPosition))
        (layoutNode.outerCoordinator)
            .hitTest(NodeCoordinator.SemanticsSource, position, hitTestResult, true, isInLayer)
    }

    override fun accepts(node: Modifier.Node): Boolean {
        return false
    }

    override fun Density.arrange(
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        positions: IntArray,
    ) {
        // Places the items at the right end whatever the layout direction, as
        // AbsoluteArrangement.Right does.
        with(Arrangement.Absolute.Right) { arrange(totalSize, sizes, layoutDirection, positions) }
    }

    /**
     * A node with no semantics configuration also counts as ready.
     */
    override fun isReady(layoutNode: LayoutNode): Boolean {
        // True unless the node's collapsed semantics clear their children's semantics.
        return layoutNode.semanticsConfiguration?.isClearingSemantics != true
    }

    fun wrapInList(item: Item): List<ItemWrapper> {
        return Collections.singletonList(ItemWrapper(item))
    }

    /**
     * Used by provide, which therefore completes without suspending and never touches the
     * continuation.
     */
    fun emptyList(): List<Any?> {
        return Collections.emptyList()
    }

    // The suspend producer role (ValueProvider): its only no-argument value is emptyList().
    override fun provide(cont: Continuation<*>): Any = emptyList()

    override fun getComparator(application: Application): Comparator<AppItem2> {
        // The 3 selects the comparator's mode inside AppComparator.
        return AppComparator(application, 3)
    }

    override fun formatDuration(application: Application, entry: AppItem2): String {
        // Formats the entry's size from AppComparator.sizeOf as a human-readable byte count
        // through Formatter.formatFileSize.
        return Formatter.formatFileSize(application, AppComparator.sizeOf(application, entry))
    }

    override fun toString(): String {
        // The kind check falls back to the default Object text for every kind it does not match.
        when (this.kind) {
            11 -> return "AbsoluteArrangement#Right"
            else -> {
                return super.toString()
            }
        }
    }

}
