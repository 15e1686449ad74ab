/*
 * Draws an image layer of an animation. The constructor looks up the layer's image asset by
 * reference id in the composition's image map, and adds an ImageDecorator when the layer model has
 * component state. loadBitmap picks a bitmap in this order: one from a value callback, then the
 * MessageSink's shared image cache (rebuilt when its context differs), decoding from a data URL or
 * the assets folder on first use and storing the result back. draw and getBounds size the image by
 * system density, using the asset's declared size or the bitmap's own size depending on
 * fixedBounds.
 */
package app.ui.support;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

public final class LottieImageLayer extends BaseLayer {
    /**
     * Created only when draw receives a DrawContext, then reused on later frames; the same holds
     * for bitmapPaint.
     */
    public BitmapDrawer bitmapDrawer;
    public LineChunk bitmapPaint;
    /**
     * Set by addValueCallback. When non-null with a bitmap value, it takes precedence over every
     * cached or decoded bitmap in loadBitmap.
     */
    public ValueCallback bitmapFilterValue;
    /**
     * When set, its value is applied as the paint's color filter on each draw.
     */
    public ValueCallback colorFilterValue;
    public ImageDecorator imageDecorator;
    /**
     * Null when there is no composition or no image for the refId; draw then paints nothing and
     * getBounds keeps super's result.
     */
    public final ImageSpec imageAsset;
    public final PaintWrapper paint = new PaintWrapper(3, 0);
    /**
     * srcRect, dstRect and dstRectF are scratch objects reused on each draw and overwritten every
     * time.
     */
    public final Rect srcRect = new Rect();
    public final Rect dstRect = new Rect();
    public final RectF dstRectF = new RectF();

    public LottieImageLayer(MessageSink messageSink, LayerModel layerModel) {
        super(messageSink, layerModel);
        LottieAnimationState lottieAnimationState = messageSink.composition;
        ImageSpec imageSpec;
        // Without a composition there is no image map to look in, so the asset stays null.
        if (lottieAnimationState == null) {
            imageSpec = null;
        } else {
            Map images = lottieAnimationState.getImages();
            String refId = layerModel.refId;
            HashMap hashMap = (HashMap) images;
            imageSpec = (ImageSpec) hashMap.get(refId);
        }
        this.imageAsset = imageSpec;
        ComponentState2 componentState2 = this.layerModel.componentState;
        if (componentState2 != null) {
            this.imageDecorator = new ImageDecorator(this, this, componentState2);
        }
    }

    @Override // app.ui.support.BaseLayer
    public final void addValueCallback(ColorFilter colorFilter, SizeSpec2 sizeSpec2) {
        super.addValueCallback(colorFilter, sizeSpec2);
        if (colorFilter == UiDefaults.DEFAULT_FILTER) {
            this.colorFilterValue = new ValueCallback(sizeSpec2, null);
            return;
        }
        if (colorFilter == UiDefaults.PLACEHOLDER_BITMAP) {
            this.bitmapFilterValue = new ValueCallback(sizeSpec2, null);
            return;
        }
        ImageDecorator imageDecorator = this.imageDecorator;
        if ((Object) colorFilter == Integer.valueOf(5) && imageDecorator != null) {
            imageDecorator.opacity.setCallback(sizeSpec2);
            return;
        }
        if (colorFilter == UiDefaults.DEFAULT_SIZE && imageDecorator != null) {
            imageDecorator.setSize(sizeSpec2);
            return;
        }
        if (colorFilter == UiDefaults.SIZE_16_ALIAS && imageDecorator != null) {
            imageDecorator.width.setCallback(sizeSpec2);
            return;
        }
        if (colorFilter == UiDefaults.SIZE_17_ALIAS && imageDecorator != null) {
            imageDecorator.height.setCallback(sizeSpec2);
        } else {
            // SIZE_18 sets the decorator's rotation; any other key ends here.
            if (colorFilter != UiDefaults.SIZE_18 || imageDecorator == null) {
                return;
            }
            imageDecorator.rotation.setCallback(sizeSpec2);
        }
    }

    @Override // app.ui.support.BaseLayer
    public final void draw(Canvas canvas, Matrix matrix, int i5, DrawContext drawContext) {
        boolean z;
        // Nothing is drawn when no bitmap resolves or it has been recycled, and also when the
        // asset is null.
        Bitmap loadBitmap = loadBitmap();
        if (loadBitmap == null || loadBitmap.isRecycled()) {
            return;
        }
        ImageSpec imageSpec = this.imageAsset;
        if (imageSpec != null) {
            float systemDensity = GraphicsUtils.getSystemDensity();
            PaintWrapper paintWrapper = this.paint;
            // The layer alpha is set on the shared paint on every frame, before the optional color
            // filter.
            paintWrapper.setAlpha(i5);
            ValueCallback valueCallback = this.colorFilterValue;
            if (valueCallback != null) {
                paintWrapper.setColorFilter((ColorFilter) valueCallback.getValue());
            }
            if (this.imageDecorator != null) {
                // The decorator's result replaces the caller's drawContext, so a null from
                // decorate turns off the offscreen path below.
                drawContext = this.imageDecorator.decorate(i5, matrix);
            }
            int width = loadBitmap.getWidth();
            int height = loadBitmap.getHeight();
            Rect rect = this.srcRect;
            rect.set(0, 0, width, height);
            MessageSink messageSink = this.messageSink;
            boolean z2 = messageSink.fixedBounds;
            Rect rect2 = this.dstRect;
            // Example with density 2.0: with fixedBounds, an asset declared as 100x50 draws into
            // 200x100 whatever the bitmap's size; otherwise an 80x40 bitmap draws into 160x80. The
            // int casts truncate fractions.
            if (z2) {
                rect2.set(0, 0, (int) (imageSpec.width * systemDensity), (int) (imageSpec.height * systemDensity));
            } else {
                rect2.set(0, 0, (int) (loadBitmap.getWidth() * systemDensity), (int) (loadBitmap.getHeight() * systemDensity));
            }
            if (drawContext != null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                if (this.bitmapDrawer == null) {
                    this.bitmapDrawer = new BitmapDrawer();
                }
                if (this.bitmapPaint == null) {
                    this.bitmapPaint = new LineChunk(7, false);
                }
                // The paint holder's fields are reset on each frame, and a fresh DrawContext copy
                // is given the layer alpha.
                LineChunk lineChunk = this.bitmapPaint;
                lineChunk.code = 255;
                lineChunk.data = null;
                DrawContext drawContext2 = new DrawContext(drawContext);
                lineChunk.data = drawContext2;
                drawContext2.setAlpha(i5);
                RectF rectF = this.dstRectF;
                // The destination rect is mapped through the matrix into canvas space. Drawing is
                // then redirected to the canvas that beginDraw returns, which is the one that
                // receives the bitmap.
                rectF.set(rect2.left, rect2.top, rect2.right, rect2.bottom);
                matrix.mapRect(rectF);
                canvas = this.bitmapDrawer.beginDraw(canvas, rectF, this.bitmapPaint);
            }
            // The save/concat/restore pair keeps the matrix local to this bitmap. endDraw runs
            // before restore, while the matrix is still applied.
            canvas.save();
            canvas.concat(matrix);
            canvas.drawBitmap(loadBitmap, rect, rect2, paintWrapper);
            if (z) {
                this.bitmapDrawer.endDraw();
            }
            canvas.restore();
        }
    }

    @Override // app.ui.support.BaseLayer
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        ImageSpec imageSpec = this.imageAsset;
        if (imageSpec != null) {
            float systemDensity = GraphicsUtils.getSystemDensity();
            boolean z2 = this.messageSink.fixedBounds;
            int i5 = imageSpec.height;
            int i6 = imageSpec.width;
            if (z2) {
                rectF.set(0.0f, 0.0f, i6 * systemDensity, i5 * systemDensity);
            } else {
                Bitmap loadBitmap = loadBitmap();
                if (loadBitmap != null) {
                    rectF.set(0.0f, 0.0f, loadBitmap.getWidth() * systemDensity, loadBitmap.getHeight() * systemDensity);
                } else {
                    rectF.set(0.0f, 0.0f, i6 * systemDensity, i5 * systemDensity);
                }
            }
            this.baseMatrix.mapRect(rectF);
        }
    }

    /**
     * Returns, in order, the value-callback bitmap, the cache's bitmap for this refId (decoded and
     * stored on first use), or the constructor's asset bitmap, which may be null.
     */
    public final Bitmap loadBitmap() {
        ImageSpec imageSpec;
        ValueCallback valueCallback = this.bitmapFilterValue;
        if (valueCallback != null) {
            Bitmap bitmap = (Bitmap) valueCallback.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }
        LayerModel layerModel = this.layerModel;
        String str = layerModel.refId;
        MessageSink messageSink = this.messageSink;
        SolverCache imageCache = messageSink.imageCache;
        if (imageCache != null) {
            Context context = messageSink.getContext();
            Context cachedContext = (Context) imageCache.context;
            // drop a cache that was built for a different context
            if (context == null ? cachedContext != null
                    : (cachedContext instanceof Application ? context.getApplicationContext() : context) != cachedContext) {
                messageSink.imageCache = null;
            }
        }
        if (messageSink.imageCache == null) {
            // The composition is dereferenced here, so it must be non-null whenever the cache
            // needs rebuilding.
            messageSink.imageCache = new SolverCache(messageSink.getCallback(), messageSink.imageAssetDelegate, messageSink.composition.getImages());
        }
        SolverCache imageAssetsFolder3 = messageSink.imageCache;
        Bitmap bitmap2 = null;
        if (imageAssetsFolder3 != null) {
            String str4 = (String) imageAssetsFolder3.imagesFolder;
            // With no entry for the refId, bitmap2 stays null and the method falls back to the
            // asset's bitmap.
            ImageSpec imageSpec4 = (ImageSpec) ((Map) imageAssetsFolder3.imageMap).get(str);
            if (imageSpec4 != null) {
                bitmap2 = imageSpec4.bitmap;
                Context context = (Context) imageAssetsFolder3.context;
                // Decoding happens only when the cached spec has no bitmap yet and the cache holds
                // a context.
                if (bitmap2 == null && context != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;
                    options.inDensity = 160;
                    String str3 = imageSpec4.path;
                    Bitmap decoded;
                    // Every failure below is logged and breaks out of this block with bitmap2
                    // still null, so the method falls back instead of throwing.
                    decode:
                    {
                        // For a data URL, only the text after the first comma (char 44) is
                        // Base64-decoded.
                        if (str3.startsWith("data:") && str3.indexOf("base64,") > 0) {
                            byte[] data;
                            try {
                                data = Base64.decode(str3.substring(str3.indexOf(44) + 1), 0);
                            } catch (IllegalArgumentException e16) {
                                LottieLog.error("data URL did not have correct base64 format.", e16);
                                break decode;
                            }
                            try {
                                decoded = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                            } catch (IllegalArgumentException e3) {
                                LottieLog.error("Unable to decode image `" + str + "`.", e3);
                                break decode;
                            }
                        } else {
                            InputStream inputStream;
                            try {
                                // This IllegalStateException is not caught by the IOException
                                // handler, so an empty images folder propagates out of loadBitmap
                                // and draw.
                                if (TextUtils.isEmpty(str4)) {
                                    throw new IllegalStateException("You must set an images folder before loading an image. Set it with LottieComposition#setImagesFolder or LottieDrawable#setImagesFolder");
                                }
                                // The folder and path are joined with no separator added; for
                                // example, "images/" + "img_0.png" opens "images/img_0.png".
                                inputStream = context.getAssets().open(str4 + str3);
                            } catch (IOException e18) {
                                LottieLog.error("Unable to open asset.", e18);
                                break decode;
                            }
                            try {
                                decoded = BitmapFactory.decodeStream(inputStream, null, options);
                            } catch (IllegalArgumentException e17) {
                                LottieLog.error("Unable to decode image `" + str + "`.", e17);
                                break decode;
                            }
                        }
                        if (decoded != null) {
                            // The decoded bitmap is scaled to the spec's declared size and stored
                            // on the cached spec under SolverCache.LOCK, so later calls reuse it
                            // without decoding.
                            bitmap2 = GraphicsUtils.scaleBitmap(decoded, imageSpec4.width, imageSpec4.height);
                            synchronized (SolverCache.LOCK) {
                                ((ImageSpec) ((Map) imageAssetsFolder3.imageMap).get(str)).bitmap = bitmap2;
                            }
                        } else {
                            LottieLog.warning("Decoded image `" + str + "` is null.");
                        }
                    }
                }
            }
        }
        return (bitmap2 != null || (imageSpec = this.imageAsset) == null) ? bitmap2 : imageSpec.bitmap;
    }
}
