/*
 * Holds a string together with a list of annotated ranges, and answers the CharSequence queries
 * from the string alone. The constructor sorts the ranges by item type into SpanStyle ranges and
 * ParagraphStyle ranges. It then checks that paragraph ranges nest without partial overlap.
 * subSequence clips each range and shifts it into the new text's offsets, getStringAnnotations
 * keeps only HaveBaseSource items, and mapAnnotations rebuilds the text through SpannableBuilder
 * with each range rewritten by a caller function. Equality and hashing use only the string and the
 * full range list.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.IntStack;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.util.Preconditions;
import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;

public final class AnnotatedText implements CharSequence {
    /**
     * The ranges exactly as passed in. The value may be null, which the other constructors use to
     * mean no ranges.
     */
    public final List spans;
    /**
     * Ranges whose item is a SpanStyle, in the order of spans. This is null when there are none
     * and is never an empty list.
     */
    public final ArrayList styleSpans;
    /**
     * Ranges whose item is a ParagraphStyle, in the order of spans. This is null when there are
     * none and is never an empty list.
     */
    public final ArrayList linkSpans;
    public final String text;

    static {
        // Unused read; touching the field initializes Serializers
        TextSerializer serializer = Serializers.annotatedTextSerializer;
    }

    public AnnotatedText(List list, String str) {
        this.spans = list;
        this.text = str;
        ArrayList arrayList = null;
        List arrayList2 = null;
        ArrayList arrayList3 = null;
        // A range whose item is of any other type stays only in spans. Each range lands in at most
        // one of the two derived lists.
        if (list != null) {
            int size = list.size();
            arrayList = null;
            arrayList3 = null;
            for (int i = 0; i < size; i++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) list.get(i);
                Object obj = annotatedRange.item;
                if (obj instanceof SpanStyle) {
                    arrayList = arrayList == null ? new ArrayList() : arrayList;
                    arrayList.add(annotatedRange);
                } else if (obj instanceof ParagraphStyle) {
                    arrayList3 = arrayList3 == null ? new ArrayList() : arrayList3;
                    arrayList3.add(annotatedRange);
                }
            }
        }
        this.styleSpans = arrayList;
        this.linkSpans = arrayList3;
        // Paragraph ranges are ordered with SortComparator3(10) before the nesting check. The
        // stack walk below depends on that order to meet a parent before its children.
        if (arrayList3 != null) {
            arrayList2 = CollectionUtils2.sortedWith(arrayList3, new SortComparator3(10));
        }
        if (arrayList2 != null && !arrayList2.isEmpty()) {
            AnnotatedRange annotatedRange2 = (AnnotatedRange) CollectionUtils2.first(arrayList2);
            int i2 = annotatedRange2.end;
            IntStack emptyStack = Stacks.EMPTY;
            // The stack holds the end offsets of paragraphs still open, with the innermost on top.
            // Example: [0,10) then [2,5) gives a stack of 10,5. A next range [6,12) pops 5 because
            // 6 >= 5, then finds 12 > 10 and throws. A next range [6,9) would instead be pushed on
            // top of 10.
            IntStack intStack = new IntStack(1);
            intStack.add(i2);
            int size2 = arrayList2.size();
            for (int i3 = 1; i3 < size2; i3++) {
                AnnotatedRange annotatedRange3 = (AnnotatedRange) arrayList2.get(i3);
                // Pop enclosing paragraphs that end before this one starts; a nested one must end within its parent
                while (true) {
                    if (intStack.size == 0) {
                        break;
                    }
                    int top = intStack.last();
                    int i4 = annotatedRange3.start;
                    // A start at or past the top end means that paragraph is closed, so ranges
                    // that only touch (start == end) do not count as overlapping.
                    if (i4 >= top) {
                        intStack.removeAt(intStack.size - 1);
                    } else {
                        int i5 = annotatedRange3.end;
                        if (i5 > top) {
                            Preconditions.throwIllegalArgument("Paragraph overlap not allowed, end " + i5 + " should be less than or equal to " + top);
                        }
                        break;
                    }
                }
                intStack.add(annotatedRange3.end);
            }
        }
    }

    public AnnotatedText(String str) {
        this(str, Collections3.INSTANCE);
    }

    public AnnotatedText(String str, List list) {
        // An empty list is stored as null, so spans and both derived lists use null for no ranges.
        this(list.isEmpty() ? null : list, str);
    }

    /**
     * Returns the ranges whose item is a HaveBaseSource and that AnnotationRanges.intersects
     * reports as meeting [0, i). With no ranges it returns Collections3.INSTANCE; otherwise it
     * returns a new list in the order of spans.
     */
    public final List getStringAnnotations(int i) {
        List list = this.spans;
        if (list == null) {
            return Collections3.INSTANCE;
        }
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            AnnotatedRange annotatedRange = (AnnotatedRange) obj;
            if (annotatedRange.item instanceof HaveBaseSource && AnnotationRanges.intersects(0, i, annotatedRange.start, annotatedRange.end)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Loads this text into a SpannableBuilder, replaces each of its span builders with the range
     * that function1 returns for it, and builds a new AnnotatedText from the result.
     */
    public final AnnotatedText mapAnnotations(Function1 function1) {
        SpannableBuilder spannableBuilder = new SpannableBuilder(this);
        ArrayList arrayList = spannableBuilder.spans;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // Each builder becomes a range via toRange(Integer.MIN_VALUE). The mapped item, start,
            // end and tag then go into a fresh SpanBuilder in the same slot, so the list keeps its
            // size and order.
            AnnotatedRange annotatedRange = (AnnotatedRange) function1.invoke(((SpanBuilder) arrayList.get(i)).toRange(Integer.MIN_VALUE));
            arrayList.set(i, new SpanBuilder(annotatedRange.item, annotatedRange.start, annotatedRange.end, annotatedRange.tag));
        }
        return spannableBuilder.toSpannable();
    }

    /**
     * Returns this when the requested range covers the whole text. Otherwise it returns the
     * substring plus every range that intersects [i, i2), clipped to that window and shifted left
     * by i.
     */
    @Override 
    public final AnnotatedText subSequence(int i, int i2) {
        if (i > i2) {
            Preconditions.throwIllegalArgument("start (" + i + ") should be less or equal to end (" + i2 + ")");
        }
        String str = this.text;
        if (i == 0 && i2 == str.length()) {
            return this;
        }
        // String.substring throws IndexOutOfBoundsException when i is negative or i2 is past the
        // length, before any range work starts.
        String substring = str.substring(i, i2);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        AnnotatedText emptyText = AnnotationRanges.emptyText;
        if (i > i2) {
            Preconditions.throwIllegalArgument("start (" + i + ") should be less than or equal to end (" + i2 + ")");
        }
        List list = this.spans;
        ArrayList arrayList;
        if (list != null) {
            arrayList = new ArrayList(list.size());
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedRange annotatedRange = (AnnotatedRange) list.get(i3);
                int end = annotatedRange.end;
                if (AnnotationRanges.intersects(i, i2, annotatedRange.start, end)) {
                    // Example: range [3,8) under subSequence(4,10) becomes [max(4,3)-4,
                    // min(10,8)-4) = [0,4).
                    int newStart = Math.max(i, annotatedRange.start) - i;
                    int newEnd = Math.min(i2, end) - i;
                    arrayList.add(new AnnotatedRange(annotatedRange.item, newStart, newEnd, annotatedRange.tag));
                }
            }
            // When no range survives, the list becomes null, matching the null-for-none convention
            // of spans.
            if (arrayList.isEmpty()) {
                arrayList = null;
            }
        } else {
            arrayList = null;
        }
        return new AnnotatedText(arrayList, substring);
    }

    @Override 
    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    /**
     * Compares only text and spans. styleSpans and linkSpans are derived from spans, so they need
     * no separate check.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText annotatedText = (AnnotatedText) obj;
        return Intrinsics.areEqual(this.text, annotatedText.text) && Intrinsics.areEqual(this.spans, annotatedText.spans);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, and a null range list hashes as 0.
        int hashCode = this.text.hashCode() * 31;
        List list = this.spans;
        return hashCode + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final int length() {
        return this.text.length();
    }

    /**
     * Returns the plain string, so the annotations are dropped when the text is printed or
     * concatenated.
     */
    @Override
    public final String toString() {
        return this.text;
    }
}
