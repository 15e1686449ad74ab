/*
 * Gathers a default size, a default padding and a four-value padding set from shared dimension
 * tokens, all fixed at class load.
 */
package app.ui.support;

public abstract class DimensConstants {
    public static final float DEFAULT_SIZE = BaseDimens.SIZE;
    public static final float DEFAULT_PADDING = DimenTokens.DEFAULT;
    public static final CoroutineScopeHolder DEFAULT_PADDING_VALUES;

    static {
        float leading = BaseDimens.LEADING_INSET;
        float trailing = BaseDimens.TRAILING_INSET;
        // The leading inset fills the first two slots and the trailing inset the last two.
        DEFAULT_PADDING_VALUES = new CoroutineScopeHolder(leading, leading, trailing, trailing);
        float corner = FloatConstants.DEFAULT_CORNER;
    }
}
