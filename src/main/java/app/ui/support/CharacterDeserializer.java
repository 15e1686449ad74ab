/*
 * Turns the current parser token into a Character. It accepts a one-character string, an integer
 * from 0 to 65535, an array (sent to the array handler) or a null token. Any other token, and any
 * longer string or out-of-range number, goes to the context's unexpected-token handler.
 */
package app.ui.support;

public final class CharacterDeserializer extends NumberDeserializer {
    private static final long serialVersionUID = 1L;

    /**
     * PRIMITIVE passes char zero to the parent as its null value; WRAPPER passes null.
     */
    public static final CharacterDeserializer PRIMITIVE = new CharacterDeserializer(Character.TYPE, Character.valueOf((char) 0));
    public static final CharacterDeserializer WRAPPER = new CharacterDeserializer(Character.class, null);

    public CharacterDeserializer(Class<Character> returnType, Character nvl) {
        super(nvl, '\0', returnType);
    }

    @Override
    public final Object deserialize(DeserializeContext ctx, Continuation4 jp) {
        int tid = jp.getCurrentTokenId();
        String text;
        if (tid == 6) {
            text = jp.getText();
            // Example: "A" returns 'A'; "AB" passes neither length check and reaches the
            // unexpected-token handler.
            if (text.length() == 1) {
                return Character.valueOf((char) text.charAt(0));
            }
            if (text.length() == 0) {
                return (Character) getEmptyValue(ctx, _primitive);
            }
        } else {
            if (tid == 3) {
                return (Character) deserializeFromArray(ctx, jp);
            }
            if (tid == 11) {
                return (Character) getNullValue(ctx, _primitive);
            }
            if (tid == 7) {
                verifyNumber(ctx, jp);
                int value = jp.getIntValue();
                // Example: 65 gives 'A'; 70000 or -1 fail the range check and fall through to the
                // unexpected-token handler.
                if (value >= 0 && value <= 65535) {
                    return Character.valueOf((char) value);
                }
            }
        }
        ctx.handleUnexpectedToken(_valueClass, jp);
        throw null;
    }
}
