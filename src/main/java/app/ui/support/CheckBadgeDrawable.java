/*
 * Draws a round badge: a circle filled with the paint colour across the bounds' width, with a
 * check bitmap centred on it. The check is scaled by the scale field and faded by the alpha field.
 * The bitmap and the transform matrix are static, so every instance shares them.
 */
package app.ui.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import github.tornaco.android.thanos.module.common.R$drawable;

public final class CheckBadgeDrawable extends Drawable {

    /**
     * This is reused on each draw call and reset at its start, so it holds no state between draws.
     */
    public static final Matrix matrix = new Matrix();
    /**
     * This is loaded lazily by the first constructor call from that call's Context, and every
     * later instance keeps that bitmap.
     */
    public static Bitmap checkBitmap;

    public final Paint paint;
    /**
     * This is a 0..1 multiplier applied only to the check bitmap. It starts at 0, so the check
     * stays invisible until the field is set.
     */
    public float alpha;
    /**
     * This starts at 0, so the check is drawn at zero size until the field is set.
     */
    public float scale;

    public CheckBadgeDrawable(Context context, int color) {
        if (checkBitmap == null) {
            checkBitmap = AppLogger.drawableToBitmap(
                context.getDrawable(R$drawable.module_common_ic_check_fill_white));
        }
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setFilterBitmap(true);
        this.paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();

        if (isVisible() && !bounds.isEmpty()) {
            // The radius is half the width, using integer division. For bounds 48 wide the radius
            // is 24; a height smaller than the width lets the circle overflow vertically.
            canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2, paint);

            matrix.reset();
            // The bitmap is scaled about its own centre and then translated so that centre lands
            // on the bounds' centre. For example, bounds 0..48 and a 24-pixel bitmap give a shift
            // of 24-12=12.
            matrix.setScale(scale, scale, checkBitmap.getWidth() / 2,
                checkBitmap.getHeight() / 2);
            matrix.postTranslate(bounds.centerX() - checkBitmap.getWidth() / 2,
                bounds.centerY() - checkBitmap.getHeight() / 2);

            // The paint alpha is scaled for the bitmap only, for example 255*0.5 becomes 127. It
            // is then restored so that the next circle is drawn at full paint alpha.
            int alpha = paint.getAlpha();
            paint.setAlpha((int) (alpha * this.alpha));
            canvas.drawBitmap(checkBitmap, matrix, paint);
            paint.setAlpha(alpha);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // This reports OPAQUE whatever the paint alpha or colour filter is.
        return PixelFormat.OPAQUE;
    }
}
