/*
 * Pastes styled text from the system clipboard into an edit state. The first clip item's text
 * becomes annotated text. That text is spliced between the text before and after the cursor and
 * sent back through onChange, with the cursor placed after the pasted run. Style ranges come from
 * span annotations whose values are base64 parcels of tagged fields, which decodeSpanAttributes
 * and readFontUnit read.
 */
package app.ui.support

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64

private suspend fun pasteFromClipboard(verticalHost: OuterCaller) {
    // Nothing happens when the host has no clip source or the clipboard holds no primary clip.
    verticalHost.clipSource?.let { source ->
        val clip = (source as PlatformClipboard).manager.systemManager.primaryClip

        clip?.let {
            // Unpack annotated string from clip data

            var annotated: AnnotatedText? = null
            val clipData = ClipDataWrapper(clip).clipData
            // Only the first item is read; any further items in the clip are ignored.
            val clipItem = clipData.getItemAt(0)

            if(clipItem != null){
                val text = clipItem.text

                if (text != null) {
                    annotated = unpackAnnotations(text)

                }
            }


            // Annotated text is set only when that item has text, so a clip without text leaves
            // the field unchanged.
            if(annotated != null){
                val before: AnnotatedText = getTextBeforeCursor(
                    verticalHost.currentState(),
                    verticalHost.currentState().text.text.length
                    )

                // The new content is built in two appends: the text before plus the pasted text,
                // then that result plus the text after.
                var builder = SpannableBuilder(before)
                builder.appendSpannable(annotated)
                var combined =  builder.toSpannable()
                val after: AnnotatedText = getTextAfterCursor(
                    verticalHost.currentState(),
                    verticalHost.currentState().text.text.length
                    )

                builder = SpannableBuilder(combined)
                builder.appendSpannable(after)
                combined = builder.toSpannable()

                val currentCursor = verticalHost.currentState().selection.packedValue
                val start = TextRange.getStart(currentCursor)
                // The cursor collapses to the selection start plus the pasted length, whatever the
                // old selection end was; for example, start 4 and a 3-char paste give the range
                // 7..7.
                val cursor = TextRangeFactory.pack(start + annotated.text.length,start + annotated.text.length)

                // Update the field and move the cursor to the position after the newly pasted text
                val newEntry = verticalHost.makeEditState(
                    combined,
                    cursor
                )

                // The new state is sent first, then the mode is reset, then the pendingPaste flag
                // is set on the host state.
                verticalHost.onChange(newEntry)
                verticalHost.setMode(InputState.None)

                verticalHost.state.pendingPaste = true
            }


        }
    }

}

/**
 * Turns a char sequence into annotated text that keeps only style annotations; a sequence that is
 * not Spanned comes back unstyled.
 */
private fun unpackAnnotations(text: CharSequence): AnnotatedText {
    if (text !is Spanned) {
        return AnnotatedText(text.toString())
    }
    val spans = text.getSpans(0, text.length, Annotation::class.java)
    val ranges = ArrayList<StyleRange>()
    for (i in 0..spans.lastIndex) {
        val annotation = spans[i]
        // Annotations with other keys are skipped; each match becomes a style range over that
        // span's own start and end.
        if (annotation.key == "androidx.compose.text.SpanStyle") {
            val spanStart = text.getSpanStart(annotation)
            val spanEnd = text.getSpanEnd(annotation)
            val style = decodeSpanAttributes(annotation.value)
            ranges.add(StyleRange(spanStart, spanEnd, style))
        }
    }
    // The range list is passed as null rather than empty when nothing matched.
    return AnnotatedText(if (ranges.isEmpty()) null else ranges, text.toString())
}

// Reads the style attributes written as tagged fields into a base64-encoded parcel
private fun decodeSpanAttributes(value: String): SpanAttributes {
    val parcel = Parcel.obtain()
    val bytes = Base64.decode(value, 0)
    parcel.unmarshall(bytes, 0, bytes.size)
    // The read position is reset to 0 so that tag reading starts at the first decoded byte.
    parcel.setDataPosition(0)

    // Fields the parcel does not carry keep these defaults: unspecified for the color and unit
    // values, null for the rest.
    var color = ColorValue.Unspecified
    var fontSize = FontUnit.Unspecified
    var background = color
    var letterSpacing = fontSize
    var fontWeight: FontWeightValue? = null
    var fontStyle: FontStyleValue? = null
    var fontSynthesis: FontSynthesisValue? = null
    var fontFeatureSettings: String? = null
    var baselineShift: BaselineShiftValue? = null
    var geometricTransform: GeometricTransform? = null
    var decoration: DecorationLine? = null
    var shadow: ShadowSpec? = null

    // Each pass reads one tag byte and its payload while more than one byte remains. If a payload
    // is shorter than its type needs, break ends decoding and keeps the fields already read.
    // Unknown tags are passed over without consuming any payload.
    while (parcel.dataAvail() > 1) {
        when (parcel.readByte().toInt()) {
            1 -> {
                if (parcel.dataAvail() < 8) break
                color = parcel.readLong()
            }
            2 -> {
                // readFontUnit needs a type byte plus a float, so 1 + 4 = 5 bytes.
                if (parcel.dataAvail() < 5) break
                fontSize = readFontUnit(parcel)
            }
            3 -> {
                if (parcel.dataAvail() < 4) break
                fontWeight = FontWeightValue(parcel.readInt())
            }
            4 -> {
                if (parcel.dataAvail() < 1) break
                fontStyle = FontStyleValue(if (parcel.readByte().toInt() == 1) 1 else 0)
            }
            5 -> {
                if (parcel.dataAvail() < 1) break
                fontSynthesis = FontSynthesisValue(
                    when (parcel.readByte().toInt()) {
                        1 -> 65535
                        3 -> 2
                        2 -> 1
                        else -> 0
                    }
                )
            }
            6 -> fontFeatureSettings = parcel.readString()
            7 -> {
                if (parcel.dataAvail() < 5) break
                letterSpacing = readFontUnit(parcel)
            }
            8 -> {
                if (parcel.dataAvail() < 4) break
                baselineShift = BaselineShiftValue(parcel.readFloat())
            }
            9 -> {
                if (parcel.dataAvail() < 8) break
                geometricTransform = GeometricTransform(parcel.readFloat(), parcel.readFloat())
            }
            10 -> {
                if (parcel.dataAvail() < 8) break
                background = parcel.readLong()
            }
            11 -> {
                if (parcel.dataAvail() < 4) break
                val mask = parcel.readInt()
                val lineThrough = (mask and 2) != 0
                val underline = (mask and 1) != 0
                // When both bits are set, the result is one decoration whose mask is the OR of the
                // line-through and underline masks.
                decoration = if (lineThrough && underline) {
                    var combinedMask = 0
                    for (line in listOf(DecorationLine.LineThrough, DecorationLine.Underline)) {
                        combinedMask = combinedMask or line.mask
                    }
                    DecorationLine(combinedMask)
                } else if (lineThrough) {
                    DecorationLine.LineThrough
                } else if (underline) {
                    DecorationLine.Underline
                } else {
                    DecorationLine.None
                }
            }
            12 -> {
                // The shadow payload is an 8-byte color long plus three 4-byte floats, 20 bytes in
                // all.
                if (parcel.dataAvail() < 20) break
                val shadowColor = parcel.readLong()
                val x = parcel.readFloat()
                val y = parcel.readFloat()
                // Both offset coordinates packed into one long
                val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                shadow = ShadowSpec(shadowColor, offset, parcel.readFloat())
            }
        }
    }

    // Arguments are positional; the two null slots are fields that no tag here decodes, and
    // background comes after the second of them.
    return SpanAttributes(
        color,
        fontSize,
        fontWeight,
        fontStyle,
        fontSynthesis,
        null,
        fontFeatureSettings,
        letterSpacing,
        baselineShift,
        geometricTransform,
        null,
        background,
        decoration,
        shadow
    )
}

/**
 * Reads a type byte and, only for types 1 or 2, a float packed with that type. Any other type byte
 * returns Unspecified without reading a float.
 */
private fun readFontUnit(parcel: Parcel): Long {
    val type = when (parcel.readByte().toInt()) {
        1 -> 4294967296L
        2 -> 8589934592L
        else -> 0L
    }
    // An unspecified unit carries no value
    return if (type == 0L) FontUnit.Unspecified else packFontUnit(parcel.readFloat(), type)
}
