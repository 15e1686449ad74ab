/*
 * Maps a point by shifting it by fixed offsets and then dividing by a shared scale, and returns
 * the result packed into one long.
 */
package app.ui.support;

public final class FloatOffsetMapper implements PointMapper {
    public final float offsetX;
    public final float scale;
    public final float offsetY;

    public FloatOffsetMapper(float offsetX, float scale, float offsetY) {
        this.offsetX = offsetX;
        this.scale = scale;
        this.offsetY = offsetY;
    }

    @Override
    public final long packOffset(float originX, float originY) {
        // Offset before dividing: with offsetX 10 and scale 2, originX 30 maps to 20; a scale of 0
        // gives infinite or NaN results.
        float mappedX = (originX + this.offsetX) / this.scale;
        float mappedY = (originY + this.offsetY) / this.scale;
        return PackedOffset.pack(mappedX, mappedY);
    }
}
