/*
 * Draws a whole loaded bitmap scaled to the draw scope's size, with an adjustable alpha, color
 * filter and filter quality. The source size is one long with the width in the upper 32 bits and
 * the height in the lower 32. The constructor checks that size against the bitmap and keeps it as
 * the intrinsic size. onDraw reads whatever applyAlpha and applyColorFilter last stored. Equality
 * and hashing cover the image, source size and filter quality, but not alpha or color filter.
 */
package app.ui.support;

public final class BitmapPainter extends BasePainter {
    public final Tagged5 image;
    public final long srcSize;
    public final long size;
    public float alpha;
    public int filterQuality;
    public ColorFilterPainter colorFilter;

    public BitmapPainter(Tagged5 tagged5, long srcSize) {
        this.image = tagged5;
        this.srcSize = srcSize;
        // Quality 1 is printed as Low by toString.
        this.filterQuality = 1;
        // For a 100x50 bitmap, srcSize is (100L << 32) | 50, which unpacks to width 100 and height
        // 50.
        int width = (int) (srcSize >> 32);
        int height = (int) (srcSize & 0xFFFFFFFFL);
        // the source offset is fixed at zero
        if ((int) 0L < 0 || (int) 0L < 0 || width < 0 || height < 0 || width > ((LoadedBitmap) tagged5).bitmap.getWidth() || height > ((LoadedBitmap) tagged5).bitmap.getHeight()) {
            // Negative dimensions, or a size larger than the bitmap's, fail here, so the source
            // region stays within the bitmap.
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.size = srcSize;
        this.alpha = 1.0f;
    }

    public BitmapPainter(Tagged5 tagged5) {
        // Uses the bitmap's full width and height as the source size.
        this(tagged5, (long) ((LoadedBitmap) tagged5).bitmap.getWidth() << 32 | ((LoadedBitmap) tagged5).bitmap.getHeight() & 0xFFFFFFFFL);
    }

    @Override
    public final void onDraw(DrawingScope drawScope) {
        // The draw scope size packs two floats as raw bits, width high and height low. Each is
        // rounded to whole pixels and repacked, so 99.6 by 40.2 becomes a destination of 100 by
        // 40.
        int height = Math.round(Float.intBitsToFloat((int) (drawScope.getSize() & 0xFFFFFFFFL)));
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (drawScope.getSize() >> 32))) << 32 | (long) height & 0xFFFFFFFFL;
        float alpha = this.alpha;
        ColorFilterPainter colorFilter = this.colorFilter;
        int quality = this.filterQuality;
        DrawingScope.drawPathLayerDefaults(drawScope, this.image, this.srcSize, dstSize, alpha, colorFilter, quality, 328);
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilterPainter colorFilter) {
        this.colorFilter = colorFilter;
        return true;
    }

    @Override
    public final long getIntrinsicSize() {
        return ConfigFactory.toSize(size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BitmapPainter)) {
                return false;
            }
            BitmapPainter bitmapPainter = (BitmapPainter) other;
            if (!RuntimeChecks.objectsEqual(image, bitmapPainter.image) || !IntOffsetValue.areEqual(0L, 0L) || !PackedIntOffset.areEqual(srcSize, bitmapPainter.srcSize) || filterQuality != bitmapPainter.filterQuality) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(filterQuality) + HashCombiner.combineLong(HashCombiner.combineLong(image.hashCode() * 31, 31, 0L), 31, srcSize);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapPainter(image=");
        sb.append(image);
        sb.append(", srcOffset=");
        sb.append((Object) IntOffsetValue.format(0L));
        sb.append(", srcSize=");
        sb.append((Object) PackedIntOffset.format(srcSize));
        sb.append(", filterQuality=");
        int i = filterQuality;
        // Quality values outside 0 to 3 print as Unknown.
        sb.append((Object) (i == 0 ? "None" : i == 1 ? "Low" : i == 2 ? "Medium" : i == 3 ? "High" : "Unknown"));
        sb.append(')');
        return sb.toString();
    }
}
