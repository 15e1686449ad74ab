/*
 * Lays out one text and derives the sizes needed to draw and measure it. The init block builds a
 * BoringLayout when boring metrics exist, the measured width fits and no ExtraSpan is present, and
 * a StaticLayout otherwise. It then derives the visible line count, an ellipsis flag, extra top
 * and bottom padding from glyph bounds and ParagraphSpan diffs, and metrics for an empty last
 * line. Query methods add these values to the layout's own line positions. LineCache and
 * CodedOutput are built lazily on first request and kept in their fields.
 */
package app.ui.support

import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.os.Trace
import android.text.BoringLayout
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils

import java.util.ArrayList

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

class TextLayoutInfo(
    text: CharSequence,
    width: Float,
    val paint: TextPaint,
    alignment: Int,
    val ellipsize: TextUtils.TruncateAt?,
    textDirection: Int,
    val includePad: Boolean,
    maxLines: Int,
    breakStrategy: Int,
    hyphenationFrequency: Int,
    indentationFirstLine: Int,
    indentationRestLines: Int,
    ellipsizedWidth: Int,
    metricsProvider: MetricsProvider
) {
    /**
     * Its concrete type follows isBoring, and the padding code casts on that basis.
     */
    val layout: Layout

    /**
     * Null until getLineCache first runs, then reused.
     */
    @JvmField
    var lineCache: LineCache? = null

    /**
     * Null until getOrCreateTextSegments first runs, then reused.
     */
    @JvmField
    var textSegments: CodedOutput? = null

    val bounds: Rect

    val isBoring: Boolean

    /**
     * Capped at maxLines, so lineCount - 1 is the last line that the queries treat as visible.
     */
    val lineCount: Int

    val hasEllipsis: Boolean

    val topPadding: Int

    val bottomPadding: Int

    val fontMetricsOffset: Int

    /**
     * Non-null only when the last visible line is empty and ParagraphSpans exist.
     */
    val spanFontMetrics: Paint.FontMetricsInt?

    val paragraphSpans: Array<ParagraphSpan>?

    val lastLineTop: Float

    /**
     * With lastLineTop, it comes from Dispatcher4 for the last visible line, and getLineExtra
     * returns their sum for that line.
     */
    val lastLineBottom: Float

    init {
        bounds = Rect()
        val length = text.length
        val textDir: TextDirectionHeuristic = LayoutConstants.textDirection(textDirection)
        val startAlign = AlignmentHolder.START_ALIGNMENT
        // Alignment codes are 1 for opposite, 2 for center, 3 for start and 4 for end; any other
        // value means normal.
        val source = when (alignment) {
            1 -> Layout.Alignment.ALIGN_OPPOSITE
            2 -> Layout.Alignment.ALIGN_CENTER
            3 -> AlignmentHolder.START_ALIGNMENT
            4 -> AlignmentHolder.END_ALIGNMENT
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        // nextSpanTransition returns length when no ExtraSpan begins before the end, so this is
        // true only if one does. Such text always gets a StaticLayout.
        val isExtra = text is Spanned && text.nextSpanTransition(-1, length, ExtraSpan::class.java) < length
        // The try/finally ends the trace section even if building the layout throws.
        Trace.beginSection("TextLayout:initLayout")
        try {
            val metrics = metricsProvider.boringMetrics()
            // The width is rounded up, so 100.2 becomes 101.
            val ceilWidth = ceil(width).toFloat().toInt()
            layout = if (metrics != null && metricsProvider.measuredWidth() <= width && !isExtra) {
                isBoring = true
                if (ceilWidth < 0) {
                    Preconditions.fail("negative width")
                }
                if (ceilWidth < 0) {
                    Preconditions.fail("negative ellipsized width")
                }
                // From API 33 StaticLayoutFactory builds the boring layout. Older APIs use the
                // constructor with spacing multiplier 1 and extra 0.
                if (Build.VERSION.SDK_INT >= 33) {
                    StaticLayoutFactory.createBoringLayout(
                        text,
                        paint,
                        ceilWidth,
                        source,
                        metrics,
                        includePad,
                        ellipsize,
                        ceilWidth
                    )
                } else {
                    BoringLayout(
                        text, paint, ceilWidth, source, 1.0f, 0.0f,
                        metrics, includePad, ellipsize, ceilWidth
                    )
                }
            } else {
                isBoring = false
                ConfigFactory.createStaticLayout(
                    text,
                    paint,
                    ceilWidth,
                    text.length,
                    textDir,
                    source,
                    maxLines,
                    ellipsize,
                    ceil(width).toFloat().toInt(),
                    ellipsizedWidth,
                    includePad,
                    breakStrategy,
                    hyphenationFrequency,
                    indentationFirstLine,
                    indentationRestLines
                )
            }
        } finally {
            Trace.endSection()
        }
        // For example, 5 layout lines with maxLines 3 give lineCount 3 and lastLine 2.
        lineCount = min(layout.lineCount, maxLines)
        val lastLine = lineCount - 1
        hasEllipsis =
            lineCount >= maxLines && (layout.getEllipsisCount(lastLine) > 0 || layout.getLineEnd(
                lastLine
            ) != text.length)
        // Top padding in the high 32 bits, bottom padding in the low 32 bits.
        val layoutPadding: Long = if (includePad) {
            LayoutConstants.EMPTY_PADDING
        } else {
            val fallbackSpacingEnabled: Boolean
            if (isBoring) {
                val boringLayout = layout as BoringLayout
                // Before API 33 a BoringLayout counts as having fallback spacing off, while a
                // StaticLayout counts as on from API 28.
                fallbackSpacingEnabled = if (Build.VERSION.SDK_INT >= 33) {
                    boringLayout.isFallbackLineSpacingEnabled
                } else {
                    false
                }
            } else {
                val staticLayout = layout as StaticLayout
                val sdkInt = Build.VERSION.SDK_INT
                fallbackSpacingEnabled = if (sdkInt >= 33) {
                    staticLayout.isFallbackLineSpacingEnabled
                } else {
                    sdkInt >= 28
                }
            }
            // With fallback spacing on, no glyph-bound padding is added.
            if (fallbackSpacingEnabled) {
                LayoutConstants.EMPTY_PADDING
            } else {
                val linePaint = layout.paint
                val layoutText = layout.text
                val firstRect = UiHelpers.measureTextBounds(
                    linePaint, layoutText, layout.getLineStart(0), layout.getLineEnd(0)
                )
                val lineAscent = layout.getLineAscent(0)
                val rectTop = firstRect.top
                // Glyphs rising above the ascent add the difference; for example, ascent -20 and
                // rect top -24 give 4.
                val topExtra = if (rectTop < lineAscent) {
                    lineAscent - rectTop
                } else {
                    layout.topPadding
                }
                // Single-line text reuses the first line's bounds for the bottom.
                val lastRect = if (lineCount != 1) {
                    UiHelpers.measureTextBounds(
                        linePaint,
                        layoutText,
                        layout.getLineStart(lastLine),
                        layout.getLineEnd(lastLine)
                    )
                } else {
                    firstRect
                }
                val lineDescent = layout.getLineDescent(lastLine)
                val rectBottom = lastRect.bottom
                // For example, descent 5 and rect bottom 8 give 3.
                val bottomExtra = if (rectBottom > lineDescent) {
                    rectBottom - lineDescent
                } else {
                    layout.bottomPadding
                }
                if (topExtra != 0 || bottomExtra != 0) {
                    (topExtra.toLong() shl 32) or (bottomExtra.toLong() and 0xffffffffL)
                } else {
                    LayoutConstants.EMPTY_PADDING
                }
            }
        }
        val isSpanned = layout.text is Spanned
        // Spans are collected when hasSpan finds a ParagraphSpan or the text is empty; otherwise
        // this is null.
        paragraphSpans = if (isSpanned) {
            if (UiHelpers3.hasSpan(layout.text as Spanned, ParagraphSpan::class.java) || layout.text.length <= 0) {
                (layout.text as Spanned).getSpans(0, layout.text.length, ParagraphSpan::class.java)
            } else {
                null
            }
        } else {
            null
        }
        val spanPadding: Long = if (paragraphSpans != null) {
            var spanTop = 0
            var spanBottom = 0
            // The most negative diffs become positive padding; for example, lastDescentDiff values
            // -3 and -7 give a bottom of 7.
            for (span in paragraphSpans) {
                val ascentDiff = span.firstAscentDiff
                if (ascentDiff < 0) {
                    spanTop = max(spanTop, abs(ascentDiff))
                }
                val descentDiff = span.lastDescentDiff
                if (descentDiff < 0) {
                    spanBottom = max(spanBottom, abs(descentDiff))
                }
            }
            if (spanTop == 0 && spanBottom == 0) {
                LayoutConstants.EMPTY_PADDING
            } else {
                (spanTop.toLong() shl 32) or (spanBottom.toLong() and 0xffffffffL)
            }
        } else {
            LayoutConstants.EMPTY_PADDING
        }
        // Each side takes the larger packed value: ushr 32 extracts the top, and masking with
        // 0xffffffff extracts the bottom.
        topPadding = max((layoutPadding ushr 32).toInt(), (spanPadding ushr 32).toInt())
        bottomPadding = max(
            (layoutPadding and 4294967295L).toInt(), (spanPadding and 4294967295L).toInt()
        )
        val paint2: TextPaint = paint
        val lastParaSpans = paragraphSpans
        val lastLineIndex = this.lineCount - 1
        val currentLayout: Layout = this.layout
        var lastLineSpanMetrics: Paint.FontMetricsInt? = null
        // An empty last line takes its height from a zero-width space laid out with the first span.
        if (currentLayout.getLineStart(lastLineIndex) == currentLayout.getLineEnd(lastLineIndex) &&
            lastParaSpans != null && lastParaSpans.isNotEmpty()
        ) {
            val emptyText = SpannableString("\u200B")
            val firstSpan = StringUtils.firstOf(lastParaSpans)
            val spanEnd = emptyText.length
            val trimFirstLine = if (lastLineIndex != 0 && firstSpan.trimLastLineBottom) {
                false
            } else {
                firstSpan.trimLastLineBottom
            }
            emptyText.setSpan(
                ParagraphSpan(
                    firstSpan.lineHeight,
                    spanEnd,
                    trimFirstLine,
                    firstSpan.trimLastLineBottom,
                    firstSpan.topRatio,
                    firstSpan.preserveMinimumHeight
                ), 0, emptyText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Unbounded width and line count let the paint and span alone set this line's metrics.
            val lastLineStaticLayout = ConfigFactory.createStaticLayout(
                emptyText,
                paint2,
                Int.MAX_VALUE,
                emptyText.length,
                textDir,
                TextWrapMode.STICKY_ALIGNMENT,
                Int.MAX_VALUE,
                null,
                Int.MAX_VALUE,
                0,
                includePad,
                0,
                0,
                0,
                0
            )
            val lineMetrics = Paint.FontMetricsInt()
            lineMetrics.ascent = lastLineStaticLayout.getLineAscent(0)
            lineMetrics.descent = lastLineStaticLayout.getLineDescent(0)
            lineMetrics.top = lastLineStaticLayout.getLineTop(0)
            lineMetrics.bottom = lastLineStaticLayout.getLineBottom(0)
            lastLineSpanMetrics = lineMetrics
        }
        // This is the span-derived bottom minus the last line's padded height, and it is added to
        // height.
        fontMetricsOffset = if (lastLineSpanMetrics != null) {
            lastLineSpanMetrics.bottom - (getLineBottomWithPadding(lastLine) - getLineTopWithPadding(
                lastLine
            )).toInt()
        } else {
            0
        }
        spanFontMetrics = lastLineSpanMetrics
        lastLineTop = Dispatcher4.computeLineTop(layout, lastLine, layout.paint)
        lastLineBottom = Dispatcher4.computeLineBottom(layout, lastLine, layout.paint)
    }

    /**
     * The primary cursor x comes from the line cache, plus getLineExtra when the offset lies on
     * the last visible line.
     */
    fun getHorizontalPosition(offset: Int, upstream: Boolean): Float {
        val cursorX = getLineCache().getCursorX(offset, false, upstream)
        return getLineExtra(layout.getLineForOffset(offset)) + cursorX
    }

    /**
     * Ellipsized text is measured only to the bottom of the last visible line.
     */
    val height: Int
        get() = ((if (hasEllipsis) {
            layout.getLineBottom(lineCount - 1)
        } else {
            layout.height
        }) + topPadding + bottomPadding + fontMetricsOffset)

    fun getLineExtra(lineIndex: Int): Float = if (lineIndex == lineCount - 1) {
        lastLineTop + lastLineBottom
    } else {
        0.0f
    }

    /**
     * Built once: it records each paragraph's end offset and gives every paragraph an empty cache
     * slot and a processed flag.
     */
    fun getLineCache(): LineCache {
        val cached = lineCache
        if (cached != null) {
            return cached
        }
        val cache = LineCache(0)
        cache.layout = layout
        // End offsets of the paragraphs, each one just past its '\n'.
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // "ab\ncd" gives ends 3 and 5, "ab\n" gives only 3, and empty text gives 0.
        do {
            end = (cache.layout as Layout).text.indexOf('\n', end)
            if (end < 0) {
                end = (cache.layout as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (cache.layout as Layout).text.length)
        cache.paragraphEnds = paragraphEnds
        val size = paragraphEnds.size
        val paragraphCache = ArrayList<Any?>(size)
        for (index in 0 until size) {
            paragraphCache.add(null)
        }
        cache.paragraphCache = paragraphCache
        cache.paragraphProcessed = BooleanArray((cache.paragraphEnds as ArrayList<*>).size)
        (cache.paragraphEnds as ArrayList<*>).size
        lineCache = cache
        return cache
    }

    /**
     * For the last line with span metrics, the baseline is its padded top minus the span ascent;
     * topPadding is added in both cases.
     */
    fun getLineBaseline(line: Int): Float {
        val topPadding: Float = topPadding.toFloat()
        val baseline: Float = if (line == lineCount - 1 && spanFontMetrics != null) {
            getLineTopWithPadding(line) - spanFontMetrics.ascent.toFloat()
        } else {
            layout.getLineBaseline(line).toFloat()
        }
        return topPadding + baseline
    }

    /**
     * When the line has END ellipsis, the visible end is the whole text length.
     */
    fun getLineVisibleEnd(line: Int): Int =
        if (layout.getEllipsisCount(line) <= 0 || ellipsize != TextUtils.TruncateAt.END) {
            layout.getLineEnd(line)
        } else {
            layout.text.length
        }

    /**
     * Otherwise topPadding is added, and bottomPadding too on the last line.
     */
    fun getLineBottomWithPadding(line: Int): Float {
        if (line == lineCount - 1 && spanFontMetrics != null) {
            return layout.getLineBottom(line - 1).toFloat() + spanFontMetrics.bottom
        }
        return topPadding.toFloat() + layout.getLineBottom(line) + (if (line == lineCount - 1) bottomPadding else 0)
    }

    fun getLineTopWithPadding(line: Int): Float = layout.getLineTop(line).toFloat() + (if (line == 0) 0 else topPadding).toFloat()

    /**
     * This is the same as getHorizontalPosition but asks the cache for the secondary cursor x.
     */
    fun getSecondaryHorizontal(offset: Int, upstream: Boolean): Float {
        val cursorX = getLineCache().getCursorX(offset, true, upstream)
        return getLineExtra(layout.getLineForOffset(offset)) + cursorX
    }

    /**
     * Created from the layout text, its length and the paint's locale, then stored for reuse.
     */
    fun getOrCreateTextSegments(): CodedOutput {
        val segments = textSegments
        if (segments != null) {
            return segments
        }
        val currentLayout = layout
        return CodedOutput(currentLayout.text, currentLayout.text.length, paint.textLocale).also {
            textSegments = it
        }
    }
}
