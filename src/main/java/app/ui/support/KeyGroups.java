/*
 * Static helper that converts five key codes with the Android key factory on each call and then
 * discards every result, so the conversion itself is its only effect.
 */
package app.ui.support;

import androidx.compose.ui.input.key.Key_androidKt;

/**
 * Builds the Compose keys for five Android key codes at a time, as the key table's static block
 * does for the keys it does not keep. The results are not stored.
 */
public final class KeyGroups {
    private KeyGroups() {
    }

    public static void define(int code1, int code2, int code3, int code4, int code5) {
        Key_androidKt.Key(code1);
        Key_androidKt.Key(code2);
        Key_androidKt.Key(code3);
        Key_androidKt.Key(code4);
        Key_androidKt.Key(code5);
    }
}
