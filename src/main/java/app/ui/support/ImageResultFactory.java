/*
 * Produces an in-memory image fetch result from already-loaded data, choosing the form by kind: 0
 * for a Bitmap, 1 for a ByteBuffer, any other value for a Drawable. Every branch reports
 * DataSource.MEMORY.
 */
package app.ui.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import coil.decode.DataSource;
import coil.fetch.DrawableResult;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ImageResultFactory implements ValueProvider {
   public final int kind;
   public final Object data;
   public final KeyOptions request;

   public ImageResultFactory(Object data, KeyOptions request, int kind) {
      this.kind = kind;
      this.data = data;
      this.request = request;
   }

   @Override
   public Object provide(Continuation3 continuation) {
      switch (this.kind) {
         case 0: {
            KeyOptions options = this.request;
            Resources resources = options.context.getResources();
            // The bitmap is wrapped as it is with the context's resources, so DrawableResult gets
            // false for isSampled.
            Drawable drawable = (Drawable)(new BitmapDrawable(resources, (Bitmap)this.data));
            DataSource source = DataSource.MEMORY;
            return new DrawableResult(drawable, false, source);
         }
         case 1: {
            KeyOptions options = this.request;
            ByteBuffer byteBuffer = (ByteBuffer)this.data;

            okio.Buffer buffer;
            // Bytes from the buffer's current position are copied into an okio Buffer; the finally
            // block then rewinds the source to position 0 whether or not the copy succeeds, so it
            // can be read again.
            try {
               buffer = new okio.Buffer();
               buffer.write(byteBuffer);
            } catch (java.io.IOException e) {
               // An in-memory buffer does not fail; the checked exception only comes from the
               // Sink signature.
               throw new java.io.UncheckedIOException(e);
            } finally {
               ((Buffer)byteBuffer).position(0);
            }

            Context context = options.context;
            // The copied buffer is wrapped in a ConnectionHolder and returned inside a
            // ComparisonKey rather than a DrawableResult.
            ConnectionHolder holder = new ConnectionHolder(buffer, null);
            DataSource source = DataSource.MEMORY;
            return new ComparisonKey(holder, null, source);
         }
         default: {
            KeyOptions options = this.request;
            Drawable drawable = (Drawable)this.data;
            Bitmap.Config config = ImageUtils.defaultConfig;
            boolean rasterize;
            // Only VectorDrawable and AnimatedDrawable are turned into bitmaps, at the request's
            // width, height, scale and precision; other drawables pass through unchanged.
            if (!(drawable instanceof VectorDrawable) && !(drawable instanceof AnimatedDrawable)) {
               rasterize = false;
            } else {
               rasterize = true;
            }

            Drawable result = drawable;
            if (rasterize) {
               Bitmap bitmap = MathUtils.toBitmap(drawable, options.width, options.height, options.scale, options.precision);
               Resources resources = options.context.getResources();
               result = (Drawable)(new BitmapDrawable(resources, bitmap));
            }

            DataSource source = DataSource.MEMORY;
            // isSampled is true exactly when the drawable was rasterized.
            return new DrawableResult(result, rasterize, source);
         }
      }
   }
}
