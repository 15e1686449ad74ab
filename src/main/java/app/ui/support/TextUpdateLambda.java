/*
 * Applies a new AnnotatedText to a host by copying its string into the host's text substitution.
 * On the first call it builds that substitution and a layout cache from the host's style settings.
 * Later calls with different text reuse the cache, reset its settings from the host and mark it
 * dirty.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class TextUpdateLambda extends LambdaBase implements Function1 {
    /**
     * invoke reads this host's settings and writes its substitution field.
     */
    final TextSubstitutionHost host;

    public TextUpdateLambda(TextSubstitutionHost fancy) {
        super(1);
        this.host = fancy;
    }

    @Override
    public final Object invoke(Object p0) {
        // Only the plain text string of the argument is read.
        AnnotatedText text = (AnnotatedText) p0;
        TextSubstitutionHost otherTextSubstitutionEffect = this.host;
        String newText = text.text;

        TextSubstitution mlTextHandler = otherTextSubstitutionEffect.substitution;
        if (mlTextHandler != null) {
            // Identical text skips every write, so host style changes reach the cache only
            // together with a text change.
            if (!Checks.areEqual(newText, mlTextHandler.text)) {
                mlTextHandler.text = newText;
                TextLayoutCache textLayoutCache = mlTextHandler.layoutCache;
                // Without a cache, only the stored text changes.
                if (textLayoutCache != null) {
                    textLayoutCache.text = newText;
                    textLayoutCache.style = otherTextSubstitutionEffect.style;
                    textLayoutCache.fontFamily = otherTextSubstitutionEffect.fontFamily;
                    textLayoutCache.maxLines = otherTextSubstitutionEffect.maxLines;
                    textLayoutCache.softWrap = otherTextSubstitutionEffect.softWrap;
                    textLayoutCache.overflow = otherTextSubstitutionEffect.overflow;
                    textLayoutCache.minLines = otherTextSubstitutionEffect.minLines;
                    textLayoutCache.markDirty();
                }
            }
        } else {
            mlTextHandler = new TextSubstitution(otherTextSubstitutionEffect.context, newText);
            TextLayoutCache textLayoutCache2 = new TextLayoutCache(newText, otherTextSubstitutionEffect.style, otherTextSubstitutionEffect.fontFamily, otherTextSubstitutionEffect.maxLines, otherTextSubstitutionEffect.softWrap, otherTextSubstitutionEffect.overflow, otherTextSubstitutionEffect.minLines);
            // Density is set only when the cache is created; later text updates do not refresh it.
            textLayoutCache2.setDensity(otherTextSubstitutionEffect.getDensityScope().density);
            mlTextHandler.layoutCache = textLayoutCache2;
            // Storing the substitution on the host sends each later call into the update branch.
            otherTextSubstitutionEffect.substitution = mlTextHandler;
        }
        // These steps run on every call, whichever branch ran, and the call always returns TRUE.
        TextLayoutUtils.cancelJob(this.host);
        Translator.refresh(this.host);
        ComposeUtilsKt.traceIfEnabled(this.host);
        return Boolean.TRUE;
    }
}
