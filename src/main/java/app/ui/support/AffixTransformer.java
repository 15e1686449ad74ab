/*
 * Adds a fixed string to the front or back of an input name, depending on the type code given at
 * construction. Type 0 prepends the appendix, and any other type appends it. toString reports
 * which of the two modes is in use.
 */
package app.ui.support;

public final class AffixTransformer extends TransformerBase {
    public final int type;
    public final String appendix;

    public AffixTransformer(String str, int i) {
        super(0);
        this.type = i;
        this.appendix = str;
    }

    @Override
    public final String transform(String knownName) {
        // Type 0 puts the appendix before the name. Every other value puts it after, so only 0 is
        // special.
        switch (this.type) {
            case 0:
                return ExceptionFactory.appendParts(new StringBuilder(), this.appendix, knownName);
            default:
                StringBuilder builderFrom = HashCombiner.builderFrom(knownName);
                builderFrom.append(this.appendix);
                return builderFrom.toString();
        }
    }

    @Override
    public final String toString() {
        // The label follows the same split as transform: 0 is the prefix form and anything else is
        // the suffix form.
        switch (this.type) {
            case 0:
                return ExceptionFactory.appendParts(
                        new StringBuilder("[PrefixTransformer('"), this.appendix, "')]");
            default:
                return ExceptionFactory.appendParts(
                        new StringBuilder("[SuffixTransformer('"), this.appendix, "')]");
        }
    }
}
