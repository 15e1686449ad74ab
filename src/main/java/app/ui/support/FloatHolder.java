package app.ui.support;

/**
 * Boxed value holder for float values.
 */
public final class FloatHolder {
    /**
     * Boxed, so null is a possible value distinct from 0f.
     */
    public Float value;
}
