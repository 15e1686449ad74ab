/*
 * Type adapter that reads and writes strings, returning null for token 9 after consuming it.
 */
package app.ui.support;

public class StringTypeAdapter extends iu9 {
    @Override
    public final Object OooO0O0(s84 reader) {
        // Null tokens read as null, booleans as their text
        int token = reader.o0000();
        if (token == 9) {
            reader.o00000o0();
            return null;
        } else if (token == 8) {
            // The boolean is returned as text, either "true" or "false".
            return Boolean.toString(reader.Ooooo0o());
        } else {
            return reader.o00000oO();
        }
    }

    @Override
    public final void OooO0OO(ba4 writer, Object value) {
        // A value that is not a String fails this cast with ClassCastException.
        writer.o00000o0((String) value);
    }
}
