/*
 * Owns one IntObjectHashMap that is created with the holder and never replaced, because the field
 * is final.
 */
package app.ui.support;

public final class StoreHolder {
    public final IntObjectHashMap store = new IntObjectHashMap();
}
