/*
 * Holds the result of laying out text as a sequence of paragraphs, together with the intrinsics,
 * the packed size, the first and last baselines worked out at construction, and the placeholder
 * rectangles. Each query checks its offset or line first, then finds the paragraph that holds it.
 * It turns the global value into a local one, asks that paragraph's Android Layout, and maps the
 * answer back into whole-text coordinates. Equality and hashing cover all six fields.
 */
package app.ui.support;


import androidx.compose.ui.text.ParagraphIntrinsics;
import androidx.core.util.Preconditions;
import androidx.compose.ui.text.style.TextDirection;
import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;

public final class TextLayoutResult {
    public final float firstBaseline;
    public final float lastBaseline;
    public final LayoutInput multiParagraph;
    public final ArrayList placeholderRects;
    public final ParagraphIntrinsics layoutInput;
    public final long size;

    public TextLayoutResult(ParagraphIntrinsics layoutInput, LayoutInput multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        ArrayList paragraphs = multiParagraph.paragraphs;
        float last = 0.0f;
        this.firstBaseline = paragraphs.isEmpty() ? 0.0f : ((ParagraphInfo) paragraphs.get(0)).paragraph.layoutInfo.getLineBaseline(0);
        if (!paragraphs.isEmpty()) {
            ParagraphInfo lastParagraph = (ParagraphInfo) CollectionUtils2.last(paragraphs);
            TextLayoutInfo lastLayoutInfo = lastParagraph.paragraph.layoutInfo;
            // The paragraph's top is added to turn a local baseline into a whole-layout one; for
            // example, top 120 and local baseline 18 give 138.
            last = lastLayoutInfo.getLineBaseline(lastLayoutInfo.lineCount - 1) + lastParagraph.top;
        }
        this.lastBaseline = last;
        this.placeholderRects = multiParagraph.placeholders;
    }

    /**
     * Returns the packed start and end of the word around offset i.
     */
    public final long getWordBoundary(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkOffset(i);
        int length = layoutInput.intrinsics.annotatedText.text.length();
        ArrayList paragraphs = layoutInput.paragraphs;
        // An offset equal to the text length is sent to the last paragraph, so the end-of-text
        // position still resolves; any other offset is looked up.
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphs.get(i == length ? ListUtils.lastIndex(paragraphs) : CoroutineUtils.findParagraphIndexForOffset(i, paragraphs));
        ParagraphBlock block = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.coerceInRange(i);
        WireBuffer textSegments = block.layoutInfo.getTextSegments();
        int start;
        // If the preceding boundary is on punctuation, the loop moves back one boundary at a time
        // until it finds one that is on punctuation and not after it, or runs out at -1.
        if (textSegments.isOnPunctuation(textSegments.findPrecedingBoundary(localOffset))) {
            textSegments.checkOffset(localOffset);
            // walk back to the boundary that opens the punctuation run
            start = localOffset;
            while (start != -1 && (!textSegments.isOnPunctuation(start) || textSegments.isAfterPunctuation(start))) {
                start = textSegments.findPrecedingBoundary(start);
            }
        } else {
            textSegments.checkOffset(localOffset);
            // An offset on a letter or digit keeps itself as the start only when it is a boundary
            // with no letter or digit before it; otherwise, and when it only follows a letter or
            // digit, the preceding boundary is used.
            if (textSegments.isOnLetterOrDigit(localOffset)) {
                if (textSegments.isBoundary(localOffset) && !textSegments.isAfterLetterOrDigit(localOffset)) {
                    start = localOffset;
                } else {
                    start = textSegments.findPrecedingBoundary(localOffset);
                }
            } else if (textSegments.isAfterLetterOrDigit(localOffset)) {
                start = textSegments.findPrecedingBoundary(localOffset);
            } else {
                start = -1;
            }
        }
        // When no start boundary is found, the start falls back to the offset itself.
        if (start == -1) {
            start = localOffset;
        }
        int end;
        // This mirrors the start search forward: a punctuation run closes at the first boundary
        // that is after punctuation and not on it.
        if (textSegments.isAfterPunctuation(textSegments.findFollowingBoundary(localOffset))) {
            textSegments.checkOffset(localOffset);
            // walk forward to the boundary that closes the punctuation run
            end = localOffset;
            while (end != -1 && (textSegments.isOnPunctuation(end) || !textSegments.isAfterPunctuation(end))) {
                end = textSegments.findFollowingBoundary(end);
            }
        } else {
            textSegments.checkOffset(localOffset);
            if (textSegments.isAfterLetterOrDigit(localOffset)) {
                if (textSegments.isBoundary(localOffset) && !textSegments.isOnLetterOrDigit(localOffset)) {
                    end = localOffset;
                } else {
                    end = textSegments.findFollowingBoundary(localOffset);
                }
            } else if (textSegments.isOnLetterOrDigit(localOffset)) {
                end = textSegments.findFollowingBoundary(localOffset);
            } else {
                end = -1;
            }
        }
        // If no end is found it falls back to the offset, so an offset touching no word yields the
        // empty range (offset, offset) before conversion back to whole-text offsets.
        return paragraphInfo.offsetToParagraph(CharClassifier2.packRange(start, end != -1 ? end : localOffset), false);
    }

    /**
     * Reports the direction of the single character at offset i, not of its paragraph.
     */
    public final TextDirection getBidiRunDirection(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkOffset(i);
        int paragraphIndex = i == layoutInput.intrinsics.annotatedText.text.length() ? ListUtils.lastIndex(layoutInput.paragraphs) : CoroutineUtils.findParagraphIndexForOffset(i, layoutInput.paragraphs);
        ParagraphInfo paragraphInfo = (ParagraphInfo) layoutInput.paragraphs.get(paragraphIndex);
        ParagraphBlock block = paragraphInfo.paragraph;
        return block.layoutInfo.layout.isRtlCharAt(paragraphInfo.coerceInRange(i)) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    /**
     * Returns the box of the character that starts at offset i, spanning its line's padded top and
     * bottom.
     */
    public final Rect2 getBoundingBox(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkOffsetForBox(i);
        int paragraphIndex = CoroutineUtils.findParagraphIndexForOffset(i, layoutInput.paragraphs);
        ParagraphInfo paragraphInfo = (ParagraphInfo) layoutInput.paragraphs.get(paragraphIndex);
        ParagraphBlock block = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.coerceInRange(i);
        CharSequence charSequence = block.text;
        // A character box needs a character, so the local offset must be strictly below the
        // paragraph length; the cursor check below allows it to equal the length.
        if (localOffset < 0 || localOffset >= charSequence.length()) {
            Preconditions.fail(HashCombiner.startMessage(localOffset, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(')').toString());
        }
        TextLayoutInfo textLayoutInfo = block.layoutInfo;
        Layout layout = textLayoutInfo.layout;
        int lineForOffset = layout.getLineForOffset(localOffset);
        float lineTopWithPadding = textLayoutInfo.getLineTopWithPadding(lineForOffset);
        float lineBottomWithPadding = textLayoutInfo.getLineBottomWithPadding(lineForOffset);
        // Android's Layout reports 1 for a left-to-right paragraph.
        boolean z = layout.getParagraphDirection(lineForOffset) == 1;
        boolean zIsRtlCharAt = layout.isRtlCharAt(localOffset);
        float left;
        float right;
        // When the character's direction matches its paragraph's, primary positions are used; when
        // they differ, secondary ones are. For right-to-left characters the offset gives the right
        // edge and offset+1 the left.
        if (z && !zIsRtlCharAt) {
            left = textLayoutInfo.getSecondaryHorizontal(localOffset, false);
            right = textLayoutInfo.getSecondaryHorizontal(localOffset + 1, true);
        } else if (z && zIsRtlCharAt) {
            right = textLayoutInfo.getHorizontalPosition(localOffset, false);
            left = textLayoutInfo.getHorizontalPosition(localOffset + 1, true);
        } else if (zIsRtlCharAt) {
            right = textLayoutInfo.getSecondaryHorizontal(localOffset, false);
            left = textLayoutInfo.getSecondaryHorizontal(localOffset + 1, true);
        } else {
            left = textLayoutInfo.getHorizontalPosition(localOffset, false);
            right = textLayoutInfo.getHorizontalPosition(localOffset + 1, true);
        }
        // The box is built in paragraph coordinates and moved into whole-layout coordinates by
        // translate.
        RectF rectF = new RectF(left, lineTopWithPadding, right, lineBottomWithPadding);
        return paragraphInfo.translate(new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom));
    }

    /**
     * Returns a zero-width rectangle at the offset's secondary horizontal position, from the
     * padded line top to the padded line bottom.
     */
    public final Rect2 getCursorRect(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkOffset(i);
        int paragraphIndex = i == layoutInput.intrinsics.annotatedText.text.length() ? ListUtils.lastIndex(layoutInput.paragraphs) : CoroutineUtils.findParagraphIndexForOffset(i, layoutInput.paragraphs);
        ParagraphInfo paragraphInfo = (ParagraphInfo) layoutInput.paragraphs.get(paragraphIndex);
        ParagraphBlock block = paragraphInfo.paragraph;
        int localOffset = paragraphInfo.coerceInRange(i);
        CharSequence charSequence = block.text;
        if (localOffset < 0 || localOffset > charSequence.length()) {
            Preconditions.fail(HashCombiner.startMessage(localOffset, "offset(", ") is out of bounds [0,").append(charSequence.length()).append(']').toString());
        }
        TextLayoutInfo textLayoutInfo = block.layoutInfo;
        float secondaryHorizontal = textLayoutInfo.getSecondaryHorizontal(localOffset, false);
        int lineForOffset = textLayoutInfo.layout.getLineForOffset(localOffset);
        return paragraphInfo.translate(new Rect2(secondaryHorizontal, textLayoutInfo.getLineTopWithPadding(lineForOffset), secondaryHorizontal, textLayoutInfo.getLineBottomWithPadding(lineForOffset)));
    }

    /**
     * A paragraph whose line reports direction 1 is Ltr; any other value is Rtl.
     */
    public final TextDirection getParagraphDirection(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkOffset(i);
        int paragraphIndex = i == layoutInput.intrinsics.annotatedText.text.length() ? ListUtils.lastIndex(layoutInput.paragraphs) : CoroutineUtils.findParagraphIndexForOffset(i, layoutInput.paragraphs);
        ParagraphInfo paragraphInfo = (ParagraphInfo) layoutInput.paragraphs.get(paragraphIndex);
        ParagraphBlock block = paragraphInfo.paragraph;
        return block.layoutInfo.layout.getParagraphDirection(block.layoutInfo.layout.getLineForOffset(paragraphInfo.coerceInRange(i))) == 1 ? TextDirection.Ltr : TextDirection.Rtl;
    }

    /**
     * Line indexes are global across all paragraphs and are turned into the paragraph's own line
     * numbers before Layout is asked.
     */
    public final float getLineLeft(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkLine(i);
        ArrayList arrayList = layoutInput.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(CoroutineUtils.findParagraphIndexForLine(i, arrayList));
        ParagraphBlock block = paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startLineIndex;
        TextLayoutInfo textLayoutInfo = block.layoutInfo;
        // Only on the paragraph's last line is lastLineTop from the layout info added to the
        // line's left; other lines use Layout's value as is.
        return textLayoutInfo.layout.getLineLeft(i2) + (i2 == textLayoutInfo.lineCount + (-1) ? textLayoutInfo.lastLineTop : 0.0f);
    }

    public final int getLineStart(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkLine(i);
        ArrayList arrayList = layoutInput.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(CoroutineUtils.findParagraphIndexForLine(i, arrayList));
        ParagraphBlock block = paragraphInfo.paragraph;
        // Adding the paragraph's startIndex turns a local character offset into a global one; for
        // example, startIndex 40 and local start 7 give 47.
        return block.layoutInfo.layout.getLineStart(i - paragraphInfo.startLineIndex) + paragraphInfo.startIndex;
    }

    public final float getLineRight(int i) {
        LayoutInput layoutInput = this.multiParagraph;
        layoutInput.checkLine(i);
        ArrayList arrayList = layoutInput.paragraphs;
        ParagraphInfo paragraphInfo = (ParagraphInfo) arrayList.get(CoroutineUtils.findParagraphIndexForLine(i, arrayList));
        ParagraphBlock block = paragraphInfo.paragraph;
        int i2 = i - paragraphInfo.startLineIndex;
        TextLayoutInfo textLayoutInfo = block.layoutInfo;
        return textLayoutInfo.layout.getLineRight(i2) + (i2 == textLayoutInfo.lineCount + (-1) ? textLayoutInfo.lastLineBottom : 0.0f);
    }

    /**
     * Builds the outline path covering the characters from i up to i2.
     */
    public final Owner6 getPathForRange(int i, int i2) {
        LayoutInput layoutInput = this.multiParagraph;
        AnnotatedText annotatedText = layoutInput.intrinsics.annotatedText;
        // Requires 0 <= i <= i2 <= text length; a violation fails before any path is built.
        if (i < 0 || i > i2 || i2 > annotatedText.text.length()) {
            Preconditions.fail(HashCombiner.startRangeMessage(i, i2, "Start(", ") or End(", ") is out of range [0..").append(annotatedText.text.length()).append("), or start > end!").toString());
        }
        // An empty range returns a new empty path without visiting any paragraph.
        if (i == i2) {
            return PathFactory.create();
        }
        Owner6 owner6Create = PathFactory.create();
        // Each paragraph that overlaps the packed range adds its piece to the same path through
        // PathRangeAppender.
        CoroutineUtils.collectPathForRange(layoutInput.paragraphs, CharClassifier2.packRange(i, i2), new PathRangeAppender(owner6Create, i, i2));
        return owner6Create;
    }

    /**
     * Baselines compare with ==, so 0.0 equals -0.0 and a NaN baseline never equals anything.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutResult)) {
            return false;
        }
        TextLayoutResult textLayoutResult = (TextLayoutResult) other;
        return Checks.areEqual(this.layoutInput, textLayoutResult.layoutInput) && this.multiParagraph.equals(textLayoutResult.multiParagraph) && PackedIntOffset.areEqual(this.size, textLayoutResult.size) && this.firstBaseline == textLayoutResult.firstBaseline && this.lastBaseline == textLayoutResult.lastBaseline && Checks.areEqual(this.placeholderRects, textLayoutResult.placeholderRects);
    }

    /**
     * Combines the fields in the same order equals checks them, using a multiplier of 31.
     */
    @Override
    public final int hashCode() {
        int result = this.layoutInput.hashCode() * 31;
        int combined = HashUtils.combineFloat(HashUtils.combineFloat(HashCombiner.combineLong((this.multiParagraph.hashCode() + result) * 31, 31, this.size), this.firstBaseline, 31), this.lastBaseline, 31);
        return this.placeholderRects.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + PackedIntOffset.formatPacked(this.size) + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ')';
    }
}
