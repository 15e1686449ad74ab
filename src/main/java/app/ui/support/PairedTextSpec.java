/*
 * Holds two TextBlock values and reports the first one's text as its label.
 */
package app.ui.support;

public final class PairedTextSpec extends Translator {
    public final TextBlock first;
    public final TextBlock second;

    public PairedTextSpec(TextBlock textBlock, TextBlock textBlock2) {
        this.first = textBlock;
        this.second = textBlock2;
    }

    @Override // app.ui.support.Translator
    public final java.lang.String getLabel() {
        return this.first.text;
    }
}
