/*
 * Converts StringBuilder values to and from string tokens. A null token reads as null, and a null
 * builder is written as a null value.
 */
package app.ui.support;

public class StringBuilderSerializer extends ValueAdapter {
    @Override
    public final Object deserialize(TokenReader reader) {
        // 9 marks a null token.
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new StringBuilder(reader.nextString());
    }

    @Override
    public final void serialize(TokenWriter writer, Object value) {
        StringBuilder sb = (StringBuilder) value;
        writer.value(sb == null ? null : sb.toString());
    }
}
