/*
 * Packs five unrelated roles into one class: the constructor sets a fixed type, and the generic
 * data, sink, position and limit fields are read differently in each role. As a protobuf-style
 * writer, the write methods turn fields into tags and varints, and writeRawByte fills the byte
 * array up to limit and flushes it to the stream. As a gap-buffer text holder, replaceText copies
 * a window around the first edit into a GapBuffer, moves the gap for later edits inside it, and
 * toString joins the pieces back together. As a word iterator, the boundary searches wrap a
 * BreakIterator and skip breaks that fall between word characters, except where hiragana meets
 * katakana. The diff methods look up one item in each list and compare them.
 */
package app.ui.support

import android.content.res.TypedArray
import android.util.SparseArray
import com.google.android.material.R
import java.io.OutputStream
import java.text.BreakIterator
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

// Shared holder whose role is picked by [type]: 0 coded output, 1 end icon delegates, 2 gap buffer, 3 diff callback, 4 word iterator.
class WireBuffer
{
	// The gap-buffer role starts with data and sink null, so data must be given a String before
	// length, replaceText or toString cast it.
	constructor()
	{
		type = 2
	}

	// Here position is the next free index in buffer and limit is its size; once position reaches
	// limit, the next byte forces a flush to output.
	constructor(buffer: ByteArray, output: OutputStream)
	{
		type = 0
		data = buffer
		sink = output
		position = 0
		limit = buffer.size
	}

	// For the diff role, limit holds the old size and position the new size.
	constructor(oldList: ActionMarker, newList: ItemProvider2, oldSize: Int, newSize: Int)
	{
		type = 3
		data = oldList
		sink = newList
		limit = oldSize
		position = newSize
	}

	// Each id falls back to 0 when the attribute is missing, and data starts as an empty
	// SparseArray.
	constructor(owner: ResourceContext, attributes: VariantHolder)
	{
		type = 1
		data = SparseArray<Any?>()
		sink = owner
		val styleable = attributes.second as TypedArray
		limit = styleable.getResourceId(R.styleable.TextInputLayout_endIconDrawable, 0)
		position = styleable.getResourceId(R.styleable.TextInputLayout_passwordToggleDrawable, 0)
	}

	// Offsets given to the other word methods must lie in [limit, position]; for a 200-char text
	// with start 10, position is min(200, 60) = 60 and limit is 0.
	constructor(s: CharSequence, start: Int, locale: Locale)
	{
		type = 4
		data = s
		if (s.length < 0) fail("input start index is outside the CharSequence")
		if (start < 0 || start > s.length) fail("input end index is outside the CharSequence")
		val iterator = BreakIterator.getWordInstance(locale)
		sink = iterator
		position = min(s.length, start + 0x32)
		limit = max(0, -0x32)
		iterator.setText(CharSequenceIterator(s, start))
	}

	// A ClassCastException is thrown here if either item is not a DiffItem.
	fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean
	{
		val oldItem = (data as ActionMarker).getItem(oldPosition)
		val newItem = (sink as ItemProvider2).getItem(newPosition)
		if (oldItem === newItem) return true
		return (oldItem as DiffItem) == (newItem as DiffItem)
	}

	// Applies the same test as areItemsTheSame: the same reference, or else equals on the DiffItem
	// casts.
	fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean
	{
		val oldItem = (data as ActionMarker).getItem(oldPosition)
		val newItem = (sink as ItemProvider2).getItem(newPosition)
		if (oldItem === newItem) return true
		return (oldItem as DiffItem) == (newItem as DiffItem)
	}

	// The same reference gives true as the payload; otherwise both items are cast, which throws
	// for other types, and null is returned.
	fun getChangePayload(oldPosition: Int, newPosition: Int): Any?
	{
		val oldItem = (data as ActionMarker).getItem(oldPosition)
		val newItem = (sink as ItemProvider2).getItem(newPosition)
		if (oldItem === newItem) return true
		oldItem as DiffItem
		newItem as DiffItem
		return null
	}

	// The valid range is inclusive at both ends, so offset == position passes.
	fun checkOffset(offset: Int)
	{
		if (offset > position || limit > offset)
			fail(concat(offset, limit, "Invalid offset: ", ". Valid range is [", " , ").append(position).append(']').toString())
	}

	// A break that lands between two word characters, with no kana switch, counts as inside a
	// word, so the search goes on from there, one recursion per skipped break.
	fun findFollowingBoundary(offset: Int): Int
	{
		checkOffset(offset)
		val following = (sink as BreakIterator).following(offset)
		return if (isWordCharAt(following - 1) && isWordCharAt(following) && !isKanaTransition(following)) findFollowingBoundary(following) else following
	}

	// The iterator's break is skipped when the characters on both sides of it are word characters,
	// since isWordStart tests the code point before preceding, and it is kept at a kana switch.
	fun findPrecedingBoundary(offset: Int): Int
	{
		checkOffset(offset)
		val preceding = (sink as BreakIterator).preceding(offset)
		return if (isWordCharAt(preceding) && isWordStart(preceding) && !isKanaTransition(preceding)) findPrecedingBoundary(preceding) else preceding
	}

	// Writes the filled prefix [0, position) to the stream and rewinds. A writer made over a flat
	// array has no sink, so it throws here.
	fun flushBuffer()
	{
		(sink as OutputStream?)?.let { output ->
			output.write(data as ByteArray?, 0, position)
			position = 0
		} ?: throw ProtoOverflowException("CodedOutputStream was writing to a flat byte array and ran out of space.")
	}

	// A writer with no sink is left alone, so bytes in a flat array are never flushed.
	fun flushIfNeeded()
	{
		if ((sink as OutputStream?) != null) flushBuffer()
	}

	fun isIdeographicAt(offset: Int): Boolean
	{
		return offset < position && limit <= offset && CharClassifier2.isCjk(Character.codePointAt(data as CharSequence, offset))
	}

	// Uses limit + 1 so that the code point before offset still lies inside the window.
	fun isIdeographicBefore(offset: Int): Boolean
	{
		return offset <= position && limit + 1 <= offset && CharClassifier2.isCjk(Character.codePointBefore(data as CharSequence, offset))
	}

	// Reads text[offset - 1] and text[offset], so offset must be at least 1 and below the length.
	fun isKanaTransition(offset: Int): Boolean
	{
		var before = offset - 1
		var text = data as CharSequence
		var hiraganaToKatakana =
			if (Character.UnicodeBlock.of(text[before]) == Character.UnicodeBlock.HIRAGANA)
			{
				(Character.UnicodeBlock.of(text[offset]) === Character.UnicodeBlock.KATAKANA)
			}
			else
			{
				false
			}
		return hiraganaToKatakana || Character.UnicodeBlock.of(text[offset]) === Character.UnicodeBlock.HIRAGANA && Character.UnicodeBlock.of(text[before]) === Character.UnicodeBlock.KATAKANA
	}

	// The edge test stops isKanaTransition from being called at offset 0 or at the last index,
	// where it would read past the text.
	fun isWordBreak(offset: Int): Boolean
	{
		checkOffset(offset)
		return (sink as BreakIterator).isBoundary(offset) && (!isWordCharAt(offset) || !isWordCharAt(offset - 1) || !isWordCharAt(offset + 1)) && (offset <= 0 || offset >= (data as CharSequence).length - 1 || (!isKanaTransition(offset) && !isKanaTransition(offset + 1)))
	}

	// The window check runs first, so reading the character at offset never leaves the valid
	// range.
	fun isWordCharAt(offset: Int): Boolean
	{
		return offset < position && limit <= offset && (Character.isLetterOrDigit(Character.codePointAt(data as CharSequence, offset)) || Character.isSurrogate((data as CharSequence)[offset]) || (IcuHelper.isAvailable() && (IcuHelper.instance().let { helper ->
			helper.getMode() == 1 && helper.checkAt(offset, data as CharSequence) != -1
		})))
	}

	// Applies the same word-character test as isWordCharAt, but to the character just before
	// offset.
	fun isWordStart(offset: Int): Boolean
	{
		return offset in limit + 1..position && (Character.isLetterOrDigit(Character.codePointBefore(data as CharSequence, offset)) || Character.isSurrogate((data as CharSequence)[offset - 1]) || (IcuHelper.isAvailable() && (IcuHelper.instance().let { helper ->
			helper.getMode() == 1 && helper.checkAt(offset - 1, data as CharSequence) != -1
		})))
	}

	// Example: a 100-char string with window [10, 30) and a GapBuffer of capacity 255 with a
	// 230-char gap gives 100 − 20 + 25 = 105.
	fun length(): Int
	{
		val gb = sink as GapBuffer? ?: return (data as String).length
		val outside = (data as String).length - (position - limit)
		return gb.capacity - gb.gapLength() + outside
	}

	// On the first edit, up to 64 characters on each side are copied into an array of max(255,
	// text length + 128). For data of length 1000, start 500, end 510 and "abc", this gives pre
	// 64, post 64, gap 67..191, limit 436 and position 574.
	fun replaceText(start: Int, end: Int, text: String)
	{
		if (start > end) fail("start index must be less than or equal to end index: " + start + " > " + end)
		if (start < 0) fail("start must be non-negative, but was " + start)
		val gb = sink as GapBuffer?
		if (gb == null)
		{
			val contentLength = max(0xFF, text.length + 0x80)
			val chars = CharArray(contentLength)
			val pre = min(start, 0x40)
			val post = min((data as String).length - end, 0x40)
			(data as String).toCharArray(chars, 0, startIndex = start - pre, endIndex = start)
			(data as String).toCharArray(chars, contentLength - post, startIndex = end, endIndex = end + post)
			text.toCharArray(chars, pre)
			sink = GapBuffer(1).apply {
				capacity = contentLength
				this.chars = chars
				gapStart = pre + text.length
				gapEnd = contentLength - post
			}
			limit = start - pre
			position = end + post
			return
		}
		// Turns absolute offsets into positions relative to the window. An edit starting before
		// the window or ending past its content falls through to a rebuild.
		val pre = start - limit
		val post = end - limit
		if (pre < 0 || post > gb.capacity - gb.gapLength())
		{
			// Merges all edits so far into data, then recurses into the first-edit path with a
			// fresh window.
			data = toString()
			sink = null
			limit = -1
			position = -1
			replaceText(start, end, text)
			return
		}
		// news is the net growth. Only growth larger than the current gap needs a bigger array.
		val news = text.length - (post - pre)
		if (news > gb.gapLength())
		{
			// Double the capacity until the gap can take the replacement.
			val required = news - gb.gapLength()
			// Example: capacity 255, gap 10 and news 300 need 290 more; 510 adds only 255, so it
			// doubles again to 1020.
			var newCapacity = gb.capacity
			do
			{
				newCapacity *= 2
			} while (newCapacity - gb.capacity < required)
			val chars = CharArray(newCapacity)
			// The prefix stays in place while the tail moves to the new end, which widens the gap.
			ArrayUtils2.copyRange(gb.chars as CharArray, chars, 0, 0, gb.gapStart)
			val tail = gb.capacity - gb.gapEnd
			val newGapEnd = newCapacity - tail
			ArrayUtils2.copyRange(gb.chars as CharArray, chars, newGapEnd, gb.gapEnd, tail + gb.gapEnd)
			gb.chars = chars
			gb.capacity = newCapacity
			gb.gapEnd = newGapEnd
		}
		// The edit lies wholly before the gap: the characters between post and gapStart move to
		// just before gapEnd, so the gap then starts at pre and swallows [pre, post).
		if (pre < gb.gapStart && post <= gb.gapStart)
		{
			val moved = gb.gapStart - post
			val buffer = gb.chars as CharArray
			ArrayUtils2.copyRange(buffer, buffer, gb.gapEnd - moved, post, gb.gapStart)
			gb.gapStart = pre
			gb.gapEnd -= moved
		}
		else if (pre < gb.gapStart && post >= gb.gapStart)
		{
			// The edit spans the gap start, so only the gap ends move and no characters are
			// copied.
			gb.gapEnd = gb.gapLength() + post
			gb.gapStart = pre
		}
		else
		{
			// The edit lies after the gap, so its relative offsets shift by the gap length, and
			// the characters between gapEnd and the edit move down to gapStart.
			val newStart = pre + gb.gapLength()
			val newEnd = post + gb.gapLength()
			val buffer = gb.chars as CharArray
			ArrayUtils2.copyRange(buffer, buffer, gb.gapStart, gb.gapEnd, newStart)
			gb.gapStart += newStart - gb.gapEnd
			gb.gapEnd = newEnd
		}
		// The replacement fills the gap from its front, so the gap shrinks by text.length.
		val buffer = gb.chars as CharArray
		text.toCharArray().copyInto(buffer, gb.gapStart)
		gb.gapStart += text.length
	}

	// Wire type 0 marks a varint.
	fun writeInt32(fieldNumber: Int, value: Int)
	{
		writeTag(fieldNumber, 0)
		writeInt32NoTag(value)
	}

	fun writeEnum(fieldNumber: Int, value: Int)
	{
		writeTag(fieldNumber, 0)
		writeInt32NoTag(value)
	}

	fun writeMessage(fieldNumber: Int, message: MessageLite)
	{
		// Wire type 2 is length-delimited: the message size goes first, so getSerializedSize must
		// match what writeTo writes.
		writeTag(fieldNumber, 2)
		writeMessageNoTag(message)
	}

	// Negative values are written sign-extended as ten-byte varints.
	fun writeInt32NoTag(value: Int)
	{
		if (value >= 0)
		{
			writeUInt32NoTag(value)
			return
		}
		writeUInt64NoTag(value.toLong())
	}

	fun writeMessageNoTag(message: MessageLite)
	{
		writeUInt32NoTag(message.getSerializedSize())
		message.writeTo(this)
	}

	fun writeRawByte(value: Int)
	{
		val b = value.toByte()
		// Flushes before the write; a flat-array writer throws here once it is full.
		if (position == limit) flushBuffer()
		val index = position++
		(data as ByteArray)[index] = b
	}

	fun writeFixed64NoTag(value: Long)
	{
		// Writes the bytes little-endian, low byte first.
		writeRawByte(value.toInt() and 0xff)
		writeRawByte((value shr 8).toInt() and 0xff)
		writeRawByte((value shr 16).toInt() and 0xff)
		writeRawByte((value shr 24).toInt() and 0xff)
		writeRawByte((value shr 32).toInt() and 0xff)
		writeRawByte((value shr 40).toInt() and 0xff)
		writeRawByte((value shr 48).toInt() and 0xff)
		writeRawByte((value shr 56).toInt() and 0xff)
	}

	// Fills the remaining space, then flushes. The rest is copied to the buffer start if it fits
	// in the buffer, or else streamed straight to the sink. For example, with a 4096-byte buffer
	// at position 4000 and 300 bytes, 96 bytes go first and 204 go after the flush.
	fun writeRawBytes(bytes: ByteData)
	{
		val size = bytes.size()
		val start = position
		val end = limit
		val space = end - start
		val buffer = data as ByteArray
		if (space >= size)
		{
			bytes.copyTo(buffer, 0, start, size)
			position += size
			return
		}
		bytes.copyTo(buffer, 0, start, space)
		val remaining = size - space
		position = end
		flushBuffer()
		if (remaining <= end)
		{
			bytes.copyTo(buffer, space, 0, remaining)
			position = remaining
		}
		else
		{
			if (space < 0) throw IndexOutOfBoundsException("Source offset < 0: " + space)
			if (remaining < 0) throw IndexOutOfBoundsException("Length < 0: " + remaining)
			val sourceEnd = space + remaining
			if (sourceEnd > bytes.size()) throw IndexOutOfBoundsException("Source end offset exceeded: " + sourceEnd)
			if (remaining > 0) bytes.writeTo(sink as OutputStream, space, remaining)
		}
	}

	// Splits the input the same way as the ByteData version, using System.arraycopy and a direct
	// stream write.
	fun writeRawBytes(bytes: ByteArray)
	{
		val length = bytes.size
		val start = position
		val end = limit
		val space = end - start
		val buffer = data as ByteArray
		if (space >= length)
		{
			System.arraycopy(bytes, 0, buffer, start, length)
			position += length
			return
		}
		System.arraycopy(bytes, 0, buffer, start, space)
		val remaining = length - space
		position = end
		flushBuffer()
		if (remaining <= end)
		{
			System.arraycopy(bytes, space, buffer, 0, remaining)
			position = remaining
		}
		else
		{
			(sink as OutputStream).write(bytes, space, remaining)
		}
	}

	fun writeFixed32NoTag(value: Int)
	{
		writeRawByte(value and 0xff)
		writeRawByte((value shr 8) and 0xff)
		writeRawByte((value shr 16) and 0xff)
		writeRawByte((value shr 24) and 0xff)
	}

	// Writes 7 bits per byte, low first, with the high bit set while more bytes follow; 300
	// becomes 0xAC 0x02. The ushr shift makes negative input end after five bytes.
	fun writeUInt32NoTag(value: Int)
	{
		var remaining = value
		while (remaining and 0x7f.inv() != 0)
		{
			writeRawByte((remaining and 0x7f) or 0x80)
			remaining = remaining ushr 7
		}
		writeRawByte(remaining)
	}

	fun writeUInt64NoTag(value: Long)
	{
		var remaining = value
		while (remaining and 0x7fL.inv() != 0L)
		{
			writeRawByte((remaining.toInt() and 0x7f) or 0x80)
			remaining = remaining ushr 7
		}
		writeRawByte(remaining.toInt())
	}

	// For example, field 1 with wire type 2 gives 0x0A.
	fun writeTag(fieldNumber: Int, wireType: Int)
	{
		writeUInt32NoTag((fieldNumber shl 3) or wireType)
	}

	override fun toString(): String
	{
		// Gap role: text before the window, gap content, then text after it. With no GapBuffer the
		// plain string is returned.
		return if (type == 2) (sink as GapBuffer?)?.let { gb ->
			val chars = gb.chars as CharArray
			val text = data as String
			StringBuilder().append(text, 0, limit).append(chars, 0, gb.gapStart).append(chars, gb.gapEnd, gb.capacity - gb.gapEnd).append(text, position, text.length).toString()
		} ?: (data as String) else super.toString()
	}

	val type: Int
	var data: Any? = null
	var sink: Any? = null
	var position = 0
	var limit = 0

	companion object
	{
		// The buffer of size bytes is flushed to output whenever it fills.
		@JvmStatic
		fun newInstance(output: OutputStream, size: Int): WireBuffer = WireBuffer(ByteArray(size), output)

		// The wire-type bits are zero, so field 16 gives 128 and needs 2 bytes.
		@JvmStatic
		fun tagSize(i: Int): Int = varint32Size(i shl 3)

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun varint64Size(value: Long): Int
		{
			return when
			{
				value and 0x7fL.inv() == 0L              -> 1
				value and 0x3fffL.inv() == 0L            -> 2
				value and 0x1fffffL.inv() == 0L          -> 3
				value and 0xfffffffL.inv() == 0L         -> 4
				value and 0x7ffffffffL.inv() == 0L       -> 5
				value and 0x3ffffffffffL.inv() == 0L     -> 6
				value and 0x1ffffffffffffL.inv() == 0L   -> 7
				value and 0xffffffffffffffL.inv() == 0L  -> 8
				value and Long.MIN_VALUE == 0L           -> 9
				else                                     -> 0xa
			}
		}

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun computeMessageSizeNoTag(message: MessageLite): Int
		{
			// A 200-byte message needs a 2-byte length, giving 202.
			val size = message.getSerializedSize()
			return varint32Size(size) + size
		}

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun computeTaggedMessageSize(fieldNumber: Int, message: MessageLite): Int = tagSize(fieldNumber) + computeMessageSizeNoTag(message)

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun computeInt32SizeNoTag(value: Int): Int = if (value >= 0) varint32Size(value) else 0xA

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun computeTaggedInt32Size(fieldNumber: Int, value: Int): Int = tagSize(fieldNumber) + computeInt32SizeNoTag(value)

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun computeTaggedUInt32Size(fieldNumber: Int, value: Int): Int = tagSize(fieldNumber) + computeInt32SizeNoTag(value)

		@JvmStatic
		@Suppress("NOTHING_TO_INLINE")
		inline fun varint32Size(i: Int): Int
		{
			return when
			{
				i and 0x7f.inv() == 0           -> 1
				i and 0x3fff.inv() == 0         -> 2
				i and 0x1fffff.inv() == 0       -> 3
				// Values below 2^28 fit in four bytes; all others, negatives included, need five.
				i and 0xF0000000.toInt() == 0   -> 4
				else                            -> 5
			}
		}
	}
}
