/*
 * Adapts index-based translation to code-point translation: the code point at index i is handed
 * on, and true is returned as 1, false as 0.
 */
package app.ui.support;

import java.io.IOException;
import java.io.StringWriter;

public abstract class CodePointWriter extends Translator {
    @Override
    public final int translate(int i, StringWriter stringWriter, String str) throws IOException {
        return translateCodePoint(Character.codePointAt(str, i), stringWriter) ? 1 : 0;
    }

    public abstract boolean translateCodePoint(int i, StringWriter stringWriter) throws IOException;
}
