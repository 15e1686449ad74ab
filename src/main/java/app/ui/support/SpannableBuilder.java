/*
 * Builds an AnnotatedText from appended pieces: the append overloads send AnnotatedText input
 * through span-shifting paths, addStyle records explicit spans, and toSpannable turns every
 * pending SpanBuilder into a range against the final text.
 */
package app.ui.support;


import androidx.compose.ui.text.SpanStyle;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects text and spans separately, and stores spans with absolute offsets into the combined
 * text.
 */
public final class SpannableBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList spans;

    @Override
    public Appendable append(CharSequence csq) {
        // Annotated input keeps its spans, while any other CharSequence adds only its characters.
        if (csq instanceof AnnotatedText) {
            appendSpannable((AnnotatedText) csq);
            return this;
        } else {
            builder.append(csq);
            return this;
        }
    }

    @Override
    public Appendable append(CharSequence csq, int start, int end) {
        if (csq instanceof AnnotatedText) {
            AnnotatedText spannable = (AnnotatedText) csq;
            // Spans are shifted by the text length before this append, so they index into the
            // combined buffer.
            int prefixlen = builder.length();
            builder.append(spannable.text, start, end);
            // The annotations for the start-to-end slice are selected here, and a null result adds
            // no spans.
            List annotations = AnnotationRanges.filterRanges(spannable, start, end, null);
            if (annotations != null) {
                int size = annotations.size();
                for (int i = 0; i < size; i++) {
                    AnnotatedRange annotation = (AnnotatedRange) annotations.get(i);
                    Object style = annotation.item;
                    // With 3 characters already buffered, an annotation at 0 to 2 is stored as 3
                    // to 5.
                    int spanStart = annotation.start + prefixlen;
                    int spanEnd = annotation.end + prefixlen;
                    String tag = annotation.tag;
                    ArrayList arr = spans;
                    arr.add(new SpanBuilder(style, spanStart, spanEnd, tag));
                }
            }
        } else {
            builder.append(csq, start, end);
        }
        return this;
    }

    @Override
    public Appendable append(char c) {
        builder.append(c);
        return this;
    }

    /**
     * Start and end are stored as given, with an empty tag, so they must already be absolute
     * offsets into the combined text.
     */
    public void addStyle(SpanStyle style, int start, int end) {
        spans.add(new SpanBuilder(style, start, end, ""));
    }

    public SpannableBuilder(AnnotatedText spannable) {
        // Delegating first creates the buffer and span list before the initial text and its spans
        // are appended.
        this();
        appendSpannable(spannable);
    }

    public SpannableBuilder() {
        this.builder = new StringBuilder(16);
        new ArrayList();
        this.spans = new ArrayList();
        new ArrayList();
    }

    /**
     * With 5 characters already present, a span at 2 to 4 is stored at 7 to 9. A null span list
     * still appends the text.
     */
    public void appendSpannable(AnnotatedText spannable) {
        int prefixlen = builder.length();
        builder.append(spannable.text);
        List spans = spannable.spans;
        if (spans == null) {
            return;
        }
        int size = spans.size();
        for (int i = 0; i < size; i++) {
            AnnotatedRange range = (AnnotatedRange) spans.get(i);
            // Each span keeps its item and tag, and only its offsets move.
            this.spans.add(new SpanBuilder(range.item, range.start + prefixlen, range.end + prefixlen, range.tag));
        }
    }

    /**
     * Each pending span is converted using the final text length.
     */
    public AnnotatedText toSpannable() {
        String text = builder.toString();
        // The result list is presized to the pending count, and the pending spans are left in
        // place, so the builder can keep appending after a conversion.
        ArrayList spans = new ArrayList(this.spans.size());
        int builderlen = builder.length();
        int size = this.spans.size();
        for (int i = 0; i < size; i++) {
            spans.add(((SpanBuilder) this.spans.get(i)).toRange(builderlen));
        }
        return new AnnotatedText(text, spans);
    }
}
