/*
 * Immutable pair of a BitmapCache and a LineChunk, set once in the constructor.
 */
package app.ui.support;

public final class PairHolder {
    public final BitmapCache first;
    public final LineChunk second;

    public PairHolder(BitmapCache first, LineChunk second) {
        this.first = first;
        this.second = second;
    }
}
