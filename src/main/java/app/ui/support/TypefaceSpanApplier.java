/*
 * Sets a typeface span on a Spannable for each SpanStyle range it is invoked with. Each call reads
 * the style's family, weight, style and synthesis, fills defaults for the missing ones, has the
 * held resolver produce a Typeface and spans it over start to end. It always returns
 * Unit.INSTANCE.
 */
package app.ui.support;


import kotlin.jvm.functions.Function3;
import android.graphics.Typeface;
import android.text.Spannable;

public final class TypefaceSpanApplier extends LambdaBase implements Function3 {
    final Spannable spannable;
    final Reducer4 resolveTypeface;

    public TypefaceSpanApplier(Spannable spannable, TypefaceResolver typefaceResolver) {
        super(3);
        this.spannable = spannable;
        this.resolveTypeface = typefaceResolver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SpanStyle spanStyle = (SpanStyle) obj;
        // The bounds may be any Number and are converted with intValue, start first, then end.
        int start = ((Number) obj2).intValue();
        int end = ((Number) obj3).intValue();
        // fontFamily is passed on as is, even when null; only the other three get defaults.
        Singletons singletons = spanStyle.fontFamily;
        Alignment alignment = spanStyle.fontWeight;
        if (alignment == null) {
            // A missing weight falls back to Alignment.DEFAULT.
            alignment = Alignment.DEFAULT;
        }
        FontStyle2 fontStyle2 = spanStyle.fontStyle;
        // A missing style becomes 0 and missing synthesis becomes 65535, and each is wrapped
        // before resolving.
        int styleValue = fontStyle2 != null ? fontStyle2.value : 0;
        FontStyle2 fontStyle = new FontStyle2(styleValue);
        FontSynthesisValue synthesis = spanStyle.fontSynthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        FontSynthesisValue fontSynthesis = new FontSynthesisValue(synthesisValue);
        Typeface typeface = (Typeface) this.resolveTypeface.invoke(singletons, alignment, fontStyle, fontSynthesis);
        StyleSpan2 style = new StyleSpan2(typeface, 1);
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered.
        this.spannable.setSpan(style, start, end, 33);
        return Unit.INSTANCE;
    }
}
