/*
 * Caches text layout work for one annotated text and style. The ParagraphLayout is rebuilt only
 * when it is missing, stale or the layout direction changes, and the last intrinsic height is kept
 * per width. layoutParagraph resolves the paragraph and derives final constraints and a line
 * limit, buildLayout turns that input into a TextLayoutResult, and intrinsicHeight measures
 * through layoutParagraph. Building a paragraph needs a density set through setDensity first, and
 * a changed density clears the paragraph, layout and height cache.
 */
package app.ui.support;

import androidx.compose.ui.unit.Density;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;
import java.util.List;

public final class TextLayoutState {
    public Density density;
    public LineCountConstrainer minLinesConstrainer;
    public FontResolver fontFamily;
    public LayoutDirection layoutDirection;
    public AnnotatedText text;
    public TextStyle style;
    public ParagraphLayout paragraph;
    public TextLayoutResult layout;
    public List placeholders;
    public long lastDensity;
    public int overflow;
    public int cachedWidth;
    public int cachedHeight;
    public int maxLines;
    public int minLines;
    public boolean softWrap;

    /**
     * lastDensity starts at FloatBits.NAN_PAIR, the same value setDensity stores for a null
     * density. A cached width and height of -1 mean nothing has been measured yet.
     */
    public TextLayoutState(AnnotatedText text, TextStyle style, FontResolver fontFamily, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamily = fontFamily;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = FloatBits.NAN_PAIR;
        this.style = style;
        this.cachedWidth = -1;
        this.cachedHeight = -1;
    }

    public final ParagraphLayout resolveParagraph(LayoutDirection layoutDirection) {
        ParagraphLayout paragraphIntrinsics = this.paragraph;
        // The cached paragraph is reused only if it exists, was built for the same direction and
        // does not report itself stale.
        if (paragraphIntrinsics == null || layoutDirection != this.layoutDirection || paragraphIntrinsics.isStale()) {
            this.layoutDirection = layoutDirection;
            AnnotatedText annotatedString = this.text;
            TextStyle mergeTextStyle = ComposeUtils2.mergeTextStyle(this.style, layoutDirection);
            Density density = this.density;
            // Throws if setDensity has not supplied a density before the first paragraph build.
            Intrinsics.checkNotNull(density);
            FontResolver fontFamilyResolver = this.fontFamily;
            List list = this.placeholders;
            if (list == null) {
                // Null placeholders are replaced with an empty list, both here and in buildLayout.
                list = Collections3.EMPTY_LIST;
            }
            paragraphIntrinsics = new ParagraphLayout(annotatedString, mergeTextStyle, list, density, fontFamilyResolver);
        }
        this.paragraph = paragraphIntrinsics;
        return paragraphIntrinsics;
    }

    public final LayoutInput layoutParagraph(long constraints, LayoutDirection layoutDirection) {
        ParagraphLayout paragraphLayout = resolveParagraph(layoutDirection);
        // The final constraints are derived from the incoming ones, the soft-wrap flag, the
        // overflow mode and the resolved paragraph width.
        long finalConstraints = ConstraintsMath.finalConstraints(constraints, this.softWrap, this.overflow, paragraphLayout.getWidth());
        boolean softWrap = this.softWrap;
        int overflow = this.overflow;
        int maxLines = this.maxLines;
        // Without soft wrap, overflow modes 2, 4 and 5 allow a single line; so does a limit below 1
        int lineLimit = !softWrap && (overflow == 2 || overflow == 4 || overflow == 5) || maxLines < 1 ? 1 : maxLines;
        return new LayoutInput(paragraphLayout, finalConstraints, lineLimit, overflow);
    }

    public final TextLayoutResult buildLayout(LayoutDirection layoutDirection, long constraints, LayoutInput layoutInput) {
        // The reported width is the smaller of the paragraph width and the input's maxWidth.
        float min = Math.min(layoutInput.paragraph.getWidth(), layoutInput.maxWidth);
        AnnotatedText annotatedString = this.text;
        TextStyle textStyle = this.style;
        List list = this.placeholders;
        if (list == null) {
            list = Collections3.EMPTY_LIST;
        }
        Density density = this.density;
        Intrinsics.checkNotNull(density);
        // The request records the configured maxLines, not the clamped line limit computed in
        // layoutParagraph.
        TextLayoutRequest layoutRequest = new TextLayoutRequest(annotatedString, textStyle, list, this.maxLines, this.softWrap, this.overflow, density, layoutDirection, this.fontFamily, constraints);
        // Packs the rounded height into the low 32 bits and the rounded width into the high 32
        // bits of one long, then offsets the constraints by it. For example, width 120 and height
        // 30 give (120 << 32) | 30.
        long current = ConstraintsUtils.offsetConstraints(constraints, (TimeUtils.roundToInt(layoutInput.height) & 4294967295L) | ((((long) TimeUtils.roundToInt(min)) << 32) & -4294967296L));
        return new TextLayoutResult(layoutRequest, layoutInput, current);
    }

    public final int intrinsicHeight(int width, LayoutDirection layoutDirection) {
        int lastWidth = this.cachedWidth;
        int lastHeight = this.cachedHeight;
        // A cache hit needs the same width as last time. Because -1 marks an empty cache, a width
        // of -1 is always recomputed.
        if (width == lastWidth && lastWidth != -1) {
            return lastHeight;
        }
        long cMax = ConstraintsUtils.createConstraints(0, width, 0, Integer.MAX_VALUE);
        // With minLines above 1, the constraints pass through a LineCountConstrainer's
        // resolveRange. The constrainer is built from the previous one and stored so the next call
        // can pass it back.
        if (this.minLines > 1) {
            LineCountConstrainer previous = this.minLinesConstrainer;
            TextStyle textStyle = this.style;
            Density density = this.density;
            Intrinsics.checkNotNull(density);
            FontResolver fontResolver = this.fontFamily;
            LineCountConstrainer constrainer = ChannelFactory.createParagraph(previous, layoutDirection, textStyle, density, fontResolver);
            this.minLinesConstrainer = constrainer;
            cMax = constrainer.resolveRange(this.minLines, cMax);
        }
        int height = TimeUtils.roundToInt(layoutParagraph(cMax, layoutDirection).height);
        int minHeight = UnitConverter.extractHeight(cMax);
        // The result never falls below the minimum height carried in the constraints. For example,
        // a measured 40 with a minimum of 60 reports 60, and that value is cached for this width.
        if (height < minHeight) {
            height = minHeight;
        }
        this.cachedWidth = width;
        this.cachedHeight = height;
        return height;
    }

    public final void setDensity(Density density) {
        Density oldDensity = this.density;
        long current;
        if (density != null) {
            int flags = FloatBits.FLAGS;
            // Density and font scale are packed into one long, so a different Density object with
            // equal values counts as unchanged.
            current = FloatBits.packFloats(density.getDensity(), density.getFontScale());
        } else {
            current = FloatBits.NAN_PAIR;
        }
        // Going from no density to one leaves the caches alone, since resolveParagraph cannot
        // build anything without a density.
        if (oldDensity == null) {
            this.density = density;
            this.lastDensity = current;
        } else {
            boolean isNotNull = density != null;
            // Equal packed values keep all caches. Switching to null, or to different values,
            // stores the new density and clears the paragraph, layout and cached height.
            if (isNotNull && this.lastDensity == current) {
                return;
            }
            this.density = density;
            this.lastDensity = current;
            this.paragraph = null;
            this.layout = null;
            this.cachedHeight = -1;
            this.cachedWidth = -1;
        }
    }
}
