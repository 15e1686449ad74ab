/*
 * Java-callable forwarders to material3 Text. Each overload turns its raw arguments into Text's
 * parameters: it substitutes the library default wherever defaults has that parameter's bit set,
 * rebuilds Color and TextUnit from their packed longs, and maps overflow from an int. It then runs
 * the call inside a composable lambda through invokeContent. Both overloads share the JVM name
 * Text and differ only in their parameter lists, and the lower-case text functions forward to them
 * unchanged.
 */
@file:JvmName("TextComposables")

package app.ui.support

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/*
 * material3 Text as the screens written in Java call it. Text takes the Color and TextUnit value
 * classes, so its JVM name is mangled and Java cannot call it; these take packed longs and forward.
 *
 * The calls pass the composer, two change masks and a defaults mask after the arguments, as compiled
 * code does. A set bit in the defaults mask means "use the default" for the parameter with that
 * index in the Text the calls were compiled against. Those masks are kept as they are, so each
 * function here reads them with that Text's parameter numbering.
 */

/**
 * The 15-argument form. The defaults mask numbers the parameters text 0, modifier 1, color 2,
 * (autoSize 3), fontSize 4, (fontStyle 5), fontWeight 6, fontFamily 7, letterSpacing 8,
 * (textDecoration 9), textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout 16, style 17; the calls do not pass the three in brackets (their bits
 * are always set).
 */
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Tests one bit of defaults. With defaults = 20 (bits 2 and 4), default(2) and default(4) are
    // true, so color and fontSize take their defaults and the passed values are ignored.
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    // This function is not @Composable, so it cannot call Text itself; the call is wrapped in a
    // composable lambda instead. Apart from the masks, a null modifier or style also falls back to
    // Modifier or LocalTextStyle.current. color is taken as the raw bits of a Color and rebuilt by
    // Color(color.toULong()).
    val content: @Composable () -> kotlin.Unit = {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (default(1) || modifier == null) Modifier else modifier,
            color = if (default(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (default(4)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (default(6)) null else fontWeight,
            fontFamily = if (default(7)) null else fontFamily,
            letterSpacing = if (default(8)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (default(10)) null else textAlign,
            lineHeight = if (default(11)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default(12)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (default(13)) true else softWrap,
            maxLines = if (default(14)) Int.MAX_VALUE else maxLines,
            minLines = if (default(15)) 1 else minLines,
            onTextLayout = if (default(16)) null else onTextLayout,
            style = if (default(17) || style == null) LocalTextStyle.current else style,
        )
    }
    invokeContent(content, composer)
}

/**
 * The 17-argument form, numbered as material3 1.3's Text: text 0, modifier 1, color 2, fontSize 3,
 * fontStyle 4, fontWeight 5, fontFamily 6, letterSpacing 7, textDecoration 8, textAlign 9,
 * lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14, onTextLayout 15, style 16.
 */
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier?,
    color: Long,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?,
    style: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    // Same test as the other form, but the numbering differs from fontSize on. Here defaults = 8
    // (bit 3) defaults fontSize, while in the 15-argument form bit 3 is autoSize and fontSize is
    // bit 4.
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    // Unlike the 15-argument form, fontStyle and textDecoration are passed through, each falling
    // back to null when its bit is set.
    val content: @Composable () -> kotlin.Unit = {
        androidx.compose.material3.Text(
            text = text,
            modifier = if (default(1) || modifier == null) Modifier else modifier,
            color = if (default(2)) Color.Unspecified else Color(color.toULong()),
            fontSize = if (default(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (default(4)) null else fontStyle,
            fontWeight = if (default(5)) null else fontWeight,
            fontFamily = if (default(6)) null else fontFamily,
            letterSpacing = if (default(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (default(8)) null else textDecoration,
            textAlign = if (default(9)) null else textAlign,
            lineHeight = if (default(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (default(11)) TextOverflow.Clip else textOverflow(overflow),
            softWrap = if (default(12)) true else softWrap,
            maxLines = if (default(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default(14)) 1 else minLines,
            onTextLayout = if (default(15)) null else onTextLayout,
            style = if (default(16) || style == null) LocalTextStyle.current else style,
        )
    }
    invokeContent(content, composer)
}

/** Runs a composable lambda on the caller's composer, in its own restart group. */
@Suppress("UNCHECKED_CAST")
private fun invokeContent(content: @Composable () -> kotlin.Unit, composer: Composer) {
    (content as (Composer, Int) -> kotlin.Unit).invoke(composer, 0)
}

/** A TextUnit from its packed form: unit type in the high 32 bits (1 sp, 2 em), float bits below. */
private fun textUnit(packed: Long): TextUnit {
    // The low 32 bits are reinterpreted as float bits, not converted, so 0x41800000 becomes 16.0f.
    val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
    // ushr shifts in zeros, so the type is the top 32 bits read as an unsigned value. For example,
    // 0x1_41800000L has type 1 and gives 16.sp, while type 0 or any type other than 1 or 2 gives
    // Unspecified and drops the number.
    return when (packed ushr 32) {
        1L -> value.sp
        2L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow from its value: 1 Clip, 2 Ellipsis, 3 Visible. */
private fun textOverflow(value: Int): TextOverflow = when (value) {
    // Only 2 and 3 are matched; 1, 0, negatives and values above 3 all give Clip.
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** The 15-argument Text under the lower-case name some screens call it by. */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?, style: TextStyle?,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow,
    softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)

/** The 17-argument Text under the lower-case name some screens call it by. */
@JvmName("text")
fun text(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> kotlin.Unit)?,
    style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
