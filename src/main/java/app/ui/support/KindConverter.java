/*
 * Immutable value holding one integer kind, set once by the constructor.
 */
package app.ui.support;

/**
 * A converter picked by kind (MultiConverter.CONVERTER_THREE and CONVERTER_FOUR). Only the kind is
 * held; nothing reads it yet.
 */
public final class KindConverter {
    public final int kind;

    public KindConverter(int kind) {
        this.kind = kind;
    }
}
