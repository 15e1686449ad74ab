/*
 * Chains several translators, trying each in array order and stopping at the first that reports a
 * non-zero result.
 */
package app.ui.support;

import java.io.IOException;
import java.io.StringWriter;

public final class CompositeTranslator extends Translator {
    public final Translator[] translators;

    public CompositeTranslator(Translator... translatorArr) {
        this.translators = translatorArr;
    }

    // Returns the first non-zero result of the wrapped translators.
    @Override
    public final int translate(int i, StringWriter stringWriter, String s) throws IOException {
        // With translators A and B, if A returns 0 and B returns 2, the result is 2 and no later
        // translator runs. An empty array or all zeros gives 0.
        Translator[] translatorArr = this.translators;
        int length = translatorArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            int translate = translatorArr[i2].translate(i, stringWriter, s);
            if (translate != 0) {
                return translate;
            }
        }
        return 0;
    }
}
