/*
 * Appends to the given mutable list a copy of the source's cached text layout, restyled with the
 * source's current colour, and returns whether anything was added. The copy keeps the cached text
 * and layout inputs, and it reuses the cached multiParagraph and size. Only the style is new.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListAppendAction2 extends LambdaBase implements Function1 {
    final NestedScrollSource source;

    public ListAppendAction2(NestedScrollSource ad) {
        super(1);
        this.source = ad;
    }

    @Override
    public final Object invoke(Object obj) {
        List textLayoutResult = (List) obj;
        TextLayoutResult layoutResult2 = this.source.getLayoutCache().layoutResult;
        TextLayoutResult layoutResult;
        // When no layout is cached, nothing is appended and false is returned.
        if (layoutResult2 != null) {
            ParagraphIntrinsics layoutInput2 = layoutResult2.layoutInput;
            AnnotatedText annotatedText = layoutInput2.text;
            NestedScrollSource node = this.source;
            TextStyle style = node.style;
            TimeSource parseSpanStyle2 = node.timeSource;
            // The colour comes from timeSource.currentValue(), or is ColorValue.UNSPECIFIED when
            // the node has no timeSource.
            TextStyle textStyle = TextStyle.copyWithDefaults(style,
                    parseSpanStyle2 != null ? parseSpanStyle2.currentValue() : ColorValue.UNSPECIFIED, 0L, null, null, null,
                    0L, null, 0, 0L, 16777214);
            FontFamily fontFamily = layoutInput2.fontFamily;
            long constraints = layoutInput2.constraints;
            List placeholders = layoutInput2.placeholders;
            int maxLines = layoutInput2.maxLines;
            boolean softWrap = layoutInput2.softWrap;
            int overflow = layoutInput2.overflow;
            Density density = layoutInput2.density;
            LayoutDirection layoutDirection = layoutInput2.layoutDirection;
            ParagraphIntrinsics paragraphIntrinsics = new ParagraphIntrinsics(annotatedText, textStyle, placeholders, maxLines,
                    softWrap, overflow, density, layoutDirection, fontFamily, constraints);
            // The existing paragraph result and size are passed through unchanged, so only the
            // layout input carries the new style.
            layoutResult = new TextLayoutResult(
                    paragraphIntrinsics,
                    layoutResult2.multiParagraph,
                    layoutResult2.size
            );
            textLayoutResult.add(layoutResult);
        } else {
            layoutResult = null;
        }

        // This is true exactly when a layout was appended.
        return layoutResult != null;
    }
}
